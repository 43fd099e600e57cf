/*
 * Read-only course summary with id, name and cover; MainStudyAdapter shows the name and cover.
 */
package com.quarozo.frame.bean;

/**
 * 最新课程推荐 item.
 */
public class CourseData {
    private String id;
    private String courseName;
    private String courseCover;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }
}
