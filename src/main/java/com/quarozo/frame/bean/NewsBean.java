/*
 * Read-only news item with id, title, cover, source and creation time, the same fields that
 * CardAdapter's setCard displays.
 */
package com.quarozo.frame.bean;

/**
 * 资讯.
 */
public class NewsBean {
    private String id;
    private String title;
    private String cover;
    private String source;
    private String created_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getSource() {
        return source;
    }

    public String getCreated_time() {
        return created_time;
    }
}
