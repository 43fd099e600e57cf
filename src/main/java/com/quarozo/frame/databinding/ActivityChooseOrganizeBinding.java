/*
 * Typed holder for the views of the activity_choose_organize layout: the included title bar
 * binding, a RecyclerView and a tip TextView, all exposed as final fields. The inflate methods
 * create the layout and the bind methods wrap a view that already exists. All of them go through
 * ViewDataBinding with R.layout.activity_choose_organize, and the overloads without a component
 * use DataBindingUtil's default. The included title binding is registered as a contained binding
 * of this one.
 */
package com.quarozo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quarozo.frame.R;

public abstract class ActivityChooseOrganizeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutPublicTitleBinding includeTitleChoose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTip;

  protected ActivityChooseOrganizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutPublicTitleBinding includeTitleChoose, RecyclerView recyclerView,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleChoose = includeTitleChoose;
    // Makes this binding the container of the included title binding.
    setContainedBinding(this.includeTitleChoose);
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  /**
   * The default-component form. attachToRoot decides whether the new root view is added to root.
   */
  @NonNull
  public static ActivityChooseOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or at the detached call below.
    return ViewDataBinding.<ActivityChooseOrganizeBinding>inflateInternal(inflater, R.layout.activity_choose_organize, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent view and does not attach it.
   */
  @NonNull
  public static ActivityChooseOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseOrganizeBinding>inflateInternal(inflater, R.layout.activity_choose_organize, null, false, component);
  }

  /**
   * Expects the root view of activity_choose_organize and uses the default component.
   */
  public static ActivityChooseOrganizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseOrganizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (ActivityChooseOrganizeBinding)bind(component, view, R.layout.activity_choose_organize);
  }
}
