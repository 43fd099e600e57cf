/*
 * Abstract binding for a login screen's fourteen views: two edit texts, two images, a linear
 * layout, two relative layouts and seven text views. Unlike the layouts that carry an included
 * title, it extends PlainBinding and makes no contain call. Every field is public final and set
 * once from the constructor, so callers read views directly from the binding instead of looking
 * them up.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityLoginBinding extends PlainBinding {
  public final EditText etPassword;
  public final EditText etPhone;
  public final ImageView ivAgree;
  public final ImageView ivLogo;
  public final LinearLayout llPrivacy;
  public final RelativeLayout rlSee;
  public final RelativeLayout rlShut;
  public final TextView tvChangeType;
  public final TextView tvFirstLogTip;
  public final TextView tvForgetPassword;
  public final TextView tvGetCode;
  public final TextView tvLogin;
  public final TextView tvLoginStyle;
  public final TextView tvPrivacyAgreement;

  /**
   * Parameters follow the alphabetical order of the field names, not the order the views hold in
   * the layout, so the subclass must pass each cast slot in this exact sequence.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPhone, ImageView ivAgree, ImageView ivLogo,
      LinearLayout llPrivacy, RelativeLayout rlSee, RelativeLayout rlShut, TextView tvChangeType,
      TextView tvFirstLogTip, TextView tvForgetPassword, TextView tvGetCode, TextView tvLogin,
      TextView tvLoginStyle, TextView tvPrivacyAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivAgree = ivAgree;
    this.ivLogo = ivLogo;
    this.llPrivacy = llPrivacy;
    this.rlSee = rlSee;
    this.rlShut = rlShut;
    this.tvChangeType = tvChangeType;
    this.tvFirstLogTip = tvFirstLogTip;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginStyle = tvLoginStyle;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
  }
}
