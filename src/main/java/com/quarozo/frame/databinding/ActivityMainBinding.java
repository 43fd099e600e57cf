/*
 * Abstract binding exposing a main screen's ViewPager and bottom navigation view as public final
 * fields, set once from the constructor, with no included layouts.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public abstract class ActivityMainBinding extends PlainBinding {
  /**
   * Type comes from the bottom-navigation library imported above, so a layout change to a
   * different view class would break the subclass cast.
   */
  public final BottomNavigationViewEx bottomNavigation;
  public final ViewPager viewpager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx bottomNavigation, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewpager = viewpager;
  }
}
