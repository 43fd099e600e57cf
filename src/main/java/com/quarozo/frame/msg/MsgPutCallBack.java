package com.quarozo.frame.msg;

/**
 * Receives the answer of marking a message read, or the request's failure.
 */
public interface MsgPutCallBack {
    void onSuccess(Object data);

    /**
     * code and message say why marking the message read failed.
     */
    void onFailure(int code, String message);
}
