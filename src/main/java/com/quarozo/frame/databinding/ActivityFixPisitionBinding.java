/*
 * Abstract binding holding an included title binding, one edit text and one delete image, each
 * public final and assigned once in the constructor.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class ActivityFixPisitionBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding bar;
  public final EditText etPosition;
  public final ImageView ivDel;

  protected ActivityFixPisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding bar, EditText etPosition, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // Only the included binding is handed to contain; the two plain views are just stored.
    contain(this.bar);
    this.etPosition = etPosition;
    this.ivDel = ivDel;
  }
}
