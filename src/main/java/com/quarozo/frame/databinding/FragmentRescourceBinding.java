/*
 * Holds nine views of its layout as public final fields, each set once in the constructor: four
 * ImageViews, three RelativeLayouts, a ViewPager and the project's own TabLayout. The
 * constructor's parameters follow field-name order, and the subclass must pass each mapped view in
 * the matching position.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.quarozo.frame.tablayout.TabLayout;

public abstract class FragmentRescourceBinding extends PlainBinding {
  public final ImageView imgLogo;
  public final ImageView ivImg;
  public final ImageView ivScan;
  public final ImageView ivVoice;
  public final ViewPager rescourceViewpager;
  public final RelativeLayout rlHead;
  public final RelativeLayout rlSearch;
  public final RelativeLayout rlVoice;
  /**
   * This is com.quarozo.frame.tablayout.TabLayout, so the Impl's cast for slot 8 must use that
   * same class.
   */
  public final TabLayout tabs;

  protected FragmentRescourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, ImageView ivImg, ImageView ivScan, ImageView ivVoice,
      ViewPager rescourceViewpager, RelativeLayout rlHead, RelativeLayout rlSearch,
      RelativeLayout rlVoice, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.ivImg = ivImg;
    this.ivScan = ivScan;
    this.ivVoice = ivVoice;
    this.rescourceViewpager = rescourceViewpager;
    this.rlHead = rlHead;
    this.rlSearch = rlSearch;
    this.rlVoice = rlVoice;
    this.tabs = tabs;
  }
}
