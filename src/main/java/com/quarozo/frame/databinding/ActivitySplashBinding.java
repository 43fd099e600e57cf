/*
 * Holds the layout's single ImageView as a public final field, set once by the constructor after
 * the parent is built.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class ActivitySplashBinding extends PlainBinding {
  public final ImageView content;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
