/*
 * Holds one RecyclerView of its layout as a public final field. The constructor assigns it after
 * passing the other three arguments to PlainBinding.
 */
package com.quarozo.frame.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCourseCatalogBinding extends PlainBinding {
  public final RecyclerView recyclerView;

  protected FragmentCourseCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
