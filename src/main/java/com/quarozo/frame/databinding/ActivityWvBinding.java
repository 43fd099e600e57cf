package com.quarozo.frame.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWvBinding extends ViewDataBinding {
  public final LayoutPublicTitleBinding bar;
  public final WebView webView;

  protected ActivityWvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding bar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    setContainedBinding(this.bar);
    this.webView = webView;
  }
}
