/*
 * Holds two included header bindings of the same type alongside a RecyclerView, the project's
 * TabLayout, three TextViews and a ViewPager, all public final and set in the constructor. Each
 * include is passed to contain directly after it is stored, and both are handled before any plain
 * view is assigned. The two headers come from different slots, 4 and 6, so each field refers to
 * its own included layout.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quarozo.frame.tablayout.TabLayout;

public abstract class FragmentStudyBinding extends IncludingBinding {
  public final ItemRecommendHeaderBinding includeHeader;
  public final ItemRecommendHeaderBinding includeHeaderTwo;
  public final RecyclerView rcyResource;
  public final TabLayout tabs;
  public final TextView tvFinishNum;
  public final TextView tvLearnNum;
  public final TextView tvLearnTime;
  public final ViewPager viewpager;

  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemRecommendHeaderBinding includeHeader, ItemRecommendHeaderBinding includeHeaderTwo,
      RecyclerView rcyResource, TabLayout tabs, TextView tvFinishNum, TextView tvLearnNum,
      TextView tvLearnTime, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    contain(this.includeHeader);
    this.includeHeaderTwo = includeHeaderTwo;
    contain(this.includeHeaderTwo);
    this.rcyResource = rcyResource;
    this.tabs = tabs;
    this.tvFinishNum = tvFinishNum;
    this.tvLearnNum = tvLearnNum;
    this.tvLearnTime = tvLearnTime;
    this.viewpager = viewpager;
  }
}
