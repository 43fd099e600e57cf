package com.net.response;

/**
 * The portal's envelope: {"code": int, "msg": String, "data": T}.
 */
public class HttpResponse<T> {
    private int code;
    private String msg;
    private T data;

    /**
     * Only code 200 counts as success; any other code, including a missing one left at 0, fails.
     */
    public boolean isSuccess() {
        return code == 200;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
