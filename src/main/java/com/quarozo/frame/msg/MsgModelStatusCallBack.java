/*
 * Callback that receives the organisation configuration or a failure code with a message.
 */
package com.quarozo.frame.msg;

/**
 * @note 控制消息中心开关回调
 */
public interface MsgModelStatusCallBack {
    void onSuccess(Object data);

    void onFailure(int code, String message);
}
