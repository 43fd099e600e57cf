/*
 * Abstract binding with an included title binding, one edit text for the position class and a
 * delete image, all public final and assigned once from constructor arguments.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public abstract class ActivityFixPisitionClassBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding bar;
  public final EditText etPositionClass;
  public final ImageView ivDel;

  protected ActivityFixPisitionClassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPublicTitleBinding bar, EditText etPositionClass,
      ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    // The included binding goes to contain right after it is stored; the other two fields are
    // plain views.
    contain(this.bar);
    this.etPositionClass = etPositionClass;
    this.ivDel = ivDel;
  }
}
