/*
 * Immutable event that carries only an int type fixed at construction.
 */
package com.quarozo.frame.bean;

/**
 * EventBus 事件; type 1、2 刷新资源页头像.
 */
public class EventData {
    private final int type;

    public EventData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
