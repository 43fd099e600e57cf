/*
 * Typed base exposing a certificate list item's image and its name, class and time text views; the
 * four final fields are set once from the subclass constructor, and binding behaviour comes from
 * PlainBinding.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemCertificateBinding extends PlainBinding {
  public final ImageView ivCertificate;
  public final TextView tvCertificateClass;
  public final TextView tvCertificateName;
  public final TextView tvCertificateTime;

  protected ItemCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCertificate, TextView tvCertificateClass, TextView tvCertificateName,
      TextView tvCertificateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCertificate = ivCertificate;
    this.tvCertificateClass = tvCertificateClass;
    this.tvCertificateName = tvCertificateName;
    this.tvCertificateTime = tvCertificateTime;
  }
}
