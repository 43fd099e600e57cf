/*
 * Read-only holder of a single resource status string.
 */
package com.quarozo.frame.bean;

/**
 * 资源状态：status "1" 为上架
 */
public class ResourceStatusBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
