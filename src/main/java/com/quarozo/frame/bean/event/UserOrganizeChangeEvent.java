/*
 * Marker event with no fields, so its type alone carries the signal.
 */
package com.quarozo.frame.bean.event;

public class UserOrganizeChangeEvent {
    //用户切换机构成功更新事件
}
