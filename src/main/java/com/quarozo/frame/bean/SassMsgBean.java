/*
 * Read-only announcement with a title and content, both plain strings.
 */
package com.quarozo.frame.bean;

/**
 * 系统公告.
 */
public class SassMsgBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
