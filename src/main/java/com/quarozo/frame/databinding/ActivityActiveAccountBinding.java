/*
 * Typed holder for the views of the activity_active_account layout. It exposes the two password
 * inputs, the included title bar binding, the delete icon and the next button as final fields. The
 * static inflate methods create the layout, and the bind methods attach to a view that already
 * exists. Each path goes through ViewDataBinding with the layout id, and the shorter overloads
 * fill in DataBindingUtil's default component. The included title binding is registered as a
 * contained binding of this one.
 */
package com.quarozo.frame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quarozo.frame.R;
import com.quarozo.frame.view.TypeFaceEditView;
import com.quarozo.frame.view.TypefaceTextView;

public abstract class ActivityActiveAccountBinding extends ViewDataBinding {
  @NonNull
  public final TypeFaceEditView etConfirmPw;

  @NonNull
  public final TypeFaceEditView etPw;

  @NonNull
  public final LayoutPublicTitleBinding includeTitleAccount;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TypefaceTextView tvNext;

  protected ActivityActiveAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TypeFaceEditView etConfirmPw, TypeFaceEditView etPw,
      LayoutPublicTitleBinding includeTitleAccount, ImageView ivDelete, TypefaceTextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPw = etConfirmPw;
    this.etPw = etPw;
    this.includeTitleAccount = includeTitleAccount;
    // Ties the included title binding to this binding as its container, so it is managed together
    // with the parent.
    setContainedBinding(this.includeTitleAccount);
    this.ivDelete = ivDelete;
    this.tvNext = tvNext;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root view is added to
   * root.
   */
  @NonNull
  public static ActivityActiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with an explicit component. Every inflate path resolves to
   * R.layout.activity_active_account.
   */
  @Deprecated
  @NonNull
  public static ActivityActiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActiveAccountBinding>inflateInternal(inflater, R.layout.activity_active_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static ActivityActiveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false are passed, so the view is created detached.
    return ViewDataBinding.<ActivityActiveAccountBinding>inflateInternal(inflater, R.layout.activity_active_account, null, false, component);
  }

  /**
   * Attaches to an existing view that is expected to be the root of activity_active_account, using
   * the default component.
   */
  public static ActivityActiveAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view with the layout id and casts it to this type.
    return (ActivityActiveAccountBinding)bind(component, view, R.layout.activity_active_account);
  }
}
