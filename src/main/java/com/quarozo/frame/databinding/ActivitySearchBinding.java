/*
 * Holds six views of the search layout as public final fields, so callers reach them directly and
 * they cannot be reassigned after construction. The constructor takes the views in field-name
 * order. The subclass must pass each mapped view in that same position, after the binding
 * component, root and local field count that go to PlainBinding.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends PlainBinding {
  public final EditText etSearch;
  public final LinearLayout llHistory;
  public final RecyclerView rvHistory;
  public final RecyclerView rvResult;
  public final TextView tvClear;
  public final TextView tvSearch;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llHistory, RecyclerView rvHistory, RecyclerView rvResult,
      TextView tvClear, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.rvResult = rvResult;
    this.tvClear = tvClear;
    this.tvSearch = tvSearch;
  }
}
