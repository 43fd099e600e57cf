/*
 * Exposes an ImageView and six TextViews of its layout as public final fields, each set once in
 * the constructor. The parameters are in field-name order, so the subclass must match positions,
 * not ids. For example, tvName is the fourth view argument while R.id.tv_name maps to slot 2.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class FragmentMeBinding extends PlainBinding {
  public final ImageView ivHead;
  public final TextView tvMyInfo;
  public final TextView tvMyMsg;
  public final TextView tvName;
  public final TextView tvOrganize;
  public final TextView tvSetting;
  public final TextView tvSwitchOrganize;

  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvMyInfo, TextView tvMyMsg, TextView tvName, TextView tvOrganize,
      TextView tvSetting, TextView tvSwitchOrganize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMyInfo = tvMyInfo;
    this.tvMyMsg = tvMyMsg;
    this.tvName = tvName;
    this.tvOrganize = tvOrganize;
    this.tvSetting = tvSetting;
    this.tvSwitchOrganize = tvSwitchOrganize;
  }
}
