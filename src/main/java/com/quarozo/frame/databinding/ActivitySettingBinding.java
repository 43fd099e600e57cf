/*
 * Exposes the settings layout's included title binding and four views as public final fields, each
 * set once in the constructor. Unlike the plain bindings, it extends IncludingBinding. The
 * constructor hands the title binding to contain right after storing it, before the other four
 * views are assigned.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivitySettingBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding includeTitleSetting;
  public final LinearLayout llUpdatePwd;
  public final LinearLayout llUpdateVersion;
  public final TextView tvExit;
  public final TextView tvUpdateVersion;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding includeTitleSetting, LinearLayout llUpdatePwd,
      LinearLayout llUpdateVersion, TextView tvExit, TextView tvUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitleSetting = includeTitleSetting;
    contain(this.includeTitleSetting);
    this.llUpdatePwd = llUpdatePwd;
    this.llUpdateVersion = llUpdateVersion;
    this.tvExit = tvExit;
    this.tvUpdateVersion = tvUpdateVersion;
  }
}
