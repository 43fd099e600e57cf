/*
 * Abstract binding for a form of three edit texts (phone, code, password), two text views and an
 * included title binding named bar. Every field is public final and set once from constructor
 * arguments, which the subclass supplies after mapping the view tree.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public abstract class ActivityFindBackPasswoordBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding bar;
  public final EditText etCode;
  public final EditText etPassword;
  public final EditText etPhone;
  public final TextView tvGetCode;
  public final TextView tvSubmit;

  protected ActivityFindBackPasswoordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPublicTitleBinding bar, EditText etCode, EditText etPassword,
      EditText etPhone, TextView tvGetCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // bar is passed to contain immediately after being stored; none of the other fields are.
    contain(this.bar);
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }
}
