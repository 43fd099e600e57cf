/*
 * Typed base exposing an exam list item's name, state and time text views as final fields, with
 * binding behaviour from PlainBinding.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemExamBinding extends PlainBinding {
  public final TextView tvExamName;
  public final TextView tvExamState;
  public final TextView tvExamTime;

  protected ItemExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvExamName, TextView tvExamState, TextView tvExamTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExamName = tvExamName;
    this.tvExamState = tvExamState;
    this.tvExamTime = tvExamTime;
  }
}
