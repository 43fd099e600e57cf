package com.quarozo.frame.interf;

/**
 * Success with a flag, a message and a result, or failure with a code and message.
 */
public interface CallBackInterface {
    /**
     * s and o carry the message and result that go with the flag.
     */
    void callBackSuccess(boolean success, String s, Object o);

    /**
     * failureCode and failureMsg describe the failed request.
     */
    void callBackFailure(int failureCode, String failureMsg);
}
