/*
 * Callback that receives unread sass messages or a failure code with a message.
 */
package com.quarozo.frame.msg;

public interface MsgSassCallBack {
    void onSuccess(Object data);

    void onFailure(int code, String message);
}
