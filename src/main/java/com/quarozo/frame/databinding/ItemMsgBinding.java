/*
 * Typed base exposing a message item's content, time and title text views plus an unread marker
 * view, each set once as a final field.
 */
package com.quarozo.frame.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ItemMsgBinding extends PlainBinding {
  public final TextView tvMsgContent;
  public final TextView tvMsgTime;
  public final TextView tvMsgTitle;
  public final View vMsgUnread;

  protected ItemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMsgContent, TextView tvMsgTime, TextView tvMsgTitle, View vMsgUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.vMsgUnread = vMsgUnread;
  }
}
