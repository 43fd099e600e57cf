/*
 * FragmentAdapter whose constructor takes titles before fragments and passes them on in the
 * parent's order; all other behavior is inherited.
 */
package com.quarozo.frame.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * FragmentAdapter with the titles given first.
 */
public class ViewPager_Fragment_Adapter extends FragmentAdapter {

    public ViewPager_Fragment_Adapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, fragments, titles);
    }
}
