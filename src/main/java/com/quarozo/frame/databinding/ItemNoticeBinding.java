/*
 * Typed binding base exposing no views; binding behaviour comes from PlainBinding.
 */
package com.quarozo.frame.databinding;

import android.view.View;

public abstract class ItemNoticeBinding extends PlainBinding {
  protected ItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
