/*
 * Read-only latest-version data. version_code is an int, so it can be compared numerically; name,
 * description and url are strings.
 */
package com.quarozo.frame.bean;

/**
 * 最新版本信息
 */
public class ApkUpgradeData {

    private int version_code;
    private String version_name;
    private String description;
    private String url;

    public int getVersion_code() {
        return version_code;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
