/*
 * Read-only resource linked to a message: title, url, cover, and a status that is text rather than
 * a number.
 */
package com.quarozo.frame.bean;

/**
 * 消息关联的资源; status "1" 为上架.
 */
public class MsgResourceBean {
    private String title;
    private String url;
    private String status;
    private String cover;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getStatus() {
        return status;
    }

    public String getCover() {
        return cover;
    }
}
