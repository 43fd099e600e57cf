/*
 * Mutable holder for a resource to open, filled through setters, as ResourcesBean.toResourceBean
 * does. Type and status stay strings, so comparisons must use string values.
 */
package com.quarozo.frame.bean;

/**
 * 要打开的资源, 类型见 Constants.TYPE_*.
 */
public class ResourceBean {
    private String resourceId;
    private String resourceType;
    private String resourceTitle;
    private String resourceUrl;
    /**
     * Status as text; MsgResourceBean and ResourceStatusBean treat "1" as listed.
     */
    private String resourceStatus;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public String getResourceStatus() {
        return resourceStatus;
    }

    public void setResourceStatus(String resourceStatus) {
        this.resourceStatus = resourceStatus;
    }
}
