/*
 * Typed base for a layout with two frame containers and an included title bar, whose binding
 * IncludingBinding keeps in step with this one.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class HeadCourseDetailBinding extends IncludingBinding {
  public final FrameLayout flCatalog;
  public final FrameLayout flPlayer;
  public final LayoutPublicTitleBinding includeTitle;

  protected HeadCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCatalog, FrameLayout flPlayer, LayoutPublicTitleBinding includeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCatalog = flCatalog;
    this.flPlayer = flPlayer;
    this.includeTitle = includeTitle;
    // Runs after includeTitle is assigned, so the reference stored by contain is the included
    // binding and not null.
    contain(this.includeTitle);
  }
}
