/*
 * Callback that receives the latest unread push message or a failure code with a message.
 */
package com.quarozo.frame.msg;

public interface MsgAlertCallBack {
    void onSuccess(Object data);

    void onFailure(int code, String message);
}
