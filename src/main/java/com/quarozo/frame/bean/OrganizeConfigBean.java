package com.quarozo.frame.bean;

/**
 * Per-organisation feature switches. A missing key leaves message false.
 */
public class OrganizeConfigBean {

    /**
     * message : true   是否显示消息图标
     */
    public boolean message;
}
