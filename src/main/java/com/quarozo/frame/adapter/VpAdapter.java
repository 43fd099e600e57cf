/*
 * Untitled pager adapter over a fixed list of fragments. getItem and getCount read the list
 * directly. Because getItemPosition is not overridden, changing the list does not replace pages
 * that already exist.
 */
package com.quarozo.frame.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 主页的页面适配器: 一页一个 fragment, 没有标题.
 */
public class VpAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public VpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
