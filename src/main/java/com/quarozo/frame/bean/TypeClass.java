/*
 * Read-only menu item. type is a string, so compare it with text values such as "2", not ints.
 */
package com.quarozo.frame.bean;

/**
 * 资源导航菜单项; type: "0" 资源列表, "2" 课程, "4" 资讯, "5" 班级.
 */
public class TypeClass {
    private String id;
    private String title;
    private String type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
