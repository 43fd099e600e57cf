package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFixPisitionBinding extends ViewDataBinding {
  public final LayoutPublicTitleBinding bar;
  public final EditText etPosition;
  public final ImageView ivDel;

  protected ActivityFixPisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding bar, EditText etPosition, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    setContainedBinding(this.bar);
    this.etPosition = etPosition;
    this.ivDel = ivDel;
  }
}
