/*
 * Abstract binding for a profile screen: an included title binding, an avatar image, two linear
 * layouts and five text views for name, organization, phone, position and position class. All
 * fields are public final, assigned once from constructor arguments that the subclass supplies in
 * alphabetical field order.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityMyInfoBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding bar;
  public final ImageView ivAvatar;
  public final LinearLayout llPosition;
  public final LinearLayout llPositionClass;
  public final TextView tvName;
  public final TextView tvOrganization;
  public final TextView tvPhone;
  public final TextView tvPosition;
  public final TextView tvPositionClass;

  protected ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding bar, ImageView ivAvatar, LinearLayout llPosition,
      LinearLayout llPositionClass, TextView tvName, TextView tvOrganization, TextView tvPhone,
      TextView tvPosition, TextView tvPositionClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // The included title is registered through contain directly after assignment; the eight view
    // fields are only stored.
    contain(this.bar);
    this.ivAvatar = ivAvatar;
    this.llPosition = llPosition;
    this.llPositionClass = llPositionClass;
    this.tvName = tvName;
    this.tvOrganization = tvOrganization;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvPositionClass = tvPositionClass;
  }
}
