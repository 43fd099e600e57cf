/*
 * Read-only scan result: an int type that selects the action, plus its content string.
 */
package com.quarozo.frame.bean;

/**
 * 扫码内容; type 1 为扫码登录.
 */
public class QrBean {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
