/*
 * Typed base for a recommendation header exposing a refresh icon, a more text, a refresh container
 * and a title text as final fields.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemRecommendHeaderBinding extends PlainBinding {
  public final ImageView ivRefresh;
  public final TextView more;
  public final LinearLayout refresh;
  public final TextView tvEcologyTitle;

  protected ItemRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRefresh, TextView more, LinearLayout refresh, TextView tvEcologyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRefresh = ivRefresh;
    this.more = more;
    this.refresh = refresh;
    this.tvEcologyTitle = tvEcologyTitle;
  }
}
