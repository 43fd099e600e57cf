/*
 * Abstract binding that holds one layout's views as public final fields: an included title
 * binding, a cover image and three text views. Each is received through the constructor and
 * assigned once.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityCorseSingUpBinding extends IncludingBinding {
  public final LayoutPublicTitleBinding includeTitle;
  public final ImageView ivCover;
  public final TextView tvName;
  public final TextView tvProvider;
  public final TextView tvSignUp;

  protected ActivityCorseSingUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutPublicTitleBinding includeTitle, ImageView ivCover, TextView tvName,
      TextView tvProvider, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    // The included title binding is handed to contain as soon as it is stored; the plain view
    // fields below get no such call.
    contain(this.includeTitle);
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvProvider = tvProvider;
    this.tvSignUp = tvSignUp;
  }
}
