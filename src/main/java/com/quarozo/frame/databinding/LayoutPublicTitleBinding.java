/*
 * Typed base for the shared title bar exposing its left container and the title and right text
 * views; HeadCourseDetailBinding includes it.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class LayoutPublicTitleBinding extends PlainBinding {
  public final LinearLayout llPublicLeft;
  public final TextView tvPublicRight;
  public final TextView tvPublicTitle;

  protected LayoutPublicTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPublicLeft, TextView tvPublicRight, TextView tvPublicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPublicLeft = llPublicLeft;
    this.tvPublicRight = tvPublicRight;
    this.tvPublicTitle = tvPublicTitle;
  }
}
