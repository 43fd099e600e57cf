/*
 * ViewPager adapter that serves pages from a fragment list the caller owns, with a matching list
 * of titles, and records every fragment it instantiates. clearCache removes all recorded fragments
 * from the manager in one transaction. getItemPosition looks each fragment up in the current list,
 * so after the list changes and the pager is notified, pages whose fragment is gone are dropped.
 * destroyItem skips fragments that clearCache has already removed.
 */
package com.quarozo.frame.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Titled pager over a fragment list; clearCache removes the fragments it added so a rebuilt list
 * gets new pages.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final FragmentManager fm;
    private final List<Fragment> fragments;
    private final List<String> titles;
    /**
     * Holds each fragment returned by instantiateItem once, so clearCache knows what to remove
     * from the manager.
     */
    private final List<Fragment> made = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
        this.titles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list needs at least as many entries as the fragments list, or this index
        // throws.
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The base class may hand back a fragment already held by the manager instead of calling
        // getItem, so duplicates are checked before adding.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        if (!made.contains(fragment)) made.add(fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // For example, a fragment now at index 2 keeps page 2, while one no longer in the list
        // returns POSITION_NONE and the pager removes its page.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Fragments already removed by clearCache are no longer in the manager.
        if (((Fragment) object).isAdded()) super.destroyItem(container, position, object);
    }

    public void clearCache() {
        if (made.isEmpty()) return;
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : made) {
            transaction.remove(fragment);
        }
        // Committed at once, so the removals finish before the pager instantiates pages again;
        // allowing state loss lets this run after state is saved.
        transaction.commitNowAllowingStateLoss();
        // Emptied, so a second call with no new pages returns early.
        made.clear();
    }
}
