/*
 * Message data in which every field is read-only except read, which setRead lets a caller update
 * locally.
 */
package com.quarozo.frame.bean;

/**
 * 消息中心的一条消息; messageType: 1 考试, 2/3/5 资源, 4 证书, 6 普通通知.
 */
public class MessageBean {
    private String id;
    private String title;
    private String content;
    /**
     * Held as a String, so compare it with text values such as "1", not ints.
     */
    private String messageType;
    private String resourceId;
    private String resourceType;
    /**
     * The linked resource's title, url, status and cover, if the message carries one.
     */
    private MsgResourceBean source;
    private boolean read;
    private String created_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public MsgResourceBean getSource() {
        return source;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getCreated_time() {
        return created_time;
    }
}
