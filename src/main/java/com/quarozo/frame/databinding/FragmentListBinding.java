/*
 * Holds a RecyclerView and a SwipeRefreshLayout as public final fields. The Impl supplies the
 * SwipeRefreshLayout from the root slot, so that field is the layout's root view itself.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentListBinding extends PlainBinding {
  public final RecyclerView recView;
  public final SwipeRefreshLayout swipView;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recView, SwipeRefreshLayout swipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recView = recView;
    this.swipView = swipView;
  }
}
