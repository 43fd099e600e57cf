/*
 * Read-only ad data. remain is a String, so callers parse it before using it as a count.
 */
package com.quarozo.frame.bean;

/**
 * 广告页：图片地址与展示秒数
 */
public class AdvertisementBean {

    private String url;
    private String remain;

    public String getUrl() {
        return url;
    }

    public String getRemain() {
        return remain;
    }
}
