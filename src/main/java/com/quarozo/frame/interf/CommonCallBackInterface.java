/*
 * Callback contract that reports either a result object or a failure code with a message.
 */
package com.quarozo.frame.interf;

public interface CommonCallBackInterface {
    public void commonSuccess(Object data);
    public void commonFailure(int code ,String message);
}
