/*
 * Typed binding base exposing no views; PlainBinding supplies all its binding behaviour.
 */
package com.quarozo.frame.databinding;

import android.view.View;

public abstract class ItemClassTaskBinding extends PlainBinding {
  protected ItemClassTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
