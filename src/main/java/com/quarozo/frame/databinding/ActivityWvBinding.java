/*
 * Holds an included title binding and a WebView as public final fields. The title binding is
 * passed to contain right after it is stored, before the WebView is assigned.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.webkit.WebView;

public abstract class ActivityWvBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding bar;
  public final WebView webView;

  protected ActivityWvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding bar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    contain(this.bar);
    this.webView = webView;
  }
}
