/*
 * Abstract binding built on PlainBinding that exposes the ad screen's image view and skip text
 * view as final fields, set once by the subclass constructor.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityAdvertisementBinding extends PlainBinding {
  public final ImageView ivAdvertisement;
  public final TextView tvSkip;

  protected ActivityAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdvertisement, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
    this.tvSkip = tvSkip;
  }
}
