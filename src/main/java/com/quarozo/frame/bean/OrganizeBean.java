/*
 * Public-field record for one organization entry, with no logic of its own.
 */
package com.quarozo.frame.bean;

public class OrganizeBean {

    public boolean is_expired;

    public String organization_name;
    public String domain;
    public String id;
    public String platform_name;

}
