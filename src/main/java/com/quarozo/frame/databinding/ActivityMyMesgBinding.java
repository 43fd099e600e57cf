/*
 * Abstract binding for a refreshable list screen made of an included title binding, a RecyclerView
 * and a SwipeRefreshLayout, each public final and set once.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityMyMesgBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding bar;
  public final RecyclerView recView;
  public final SwipeRefreshLayout swipView;

  protected ActivityMyMesgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding bar, RecyclerView recView, SwipeRefreshLayout swipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Only bar goes to contain; recView and swipView are stored as plain views.
    contain(this.bar);
    this.recView = recView;
    this.swipView = swipView;
  }
}
