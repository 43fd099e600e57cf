/*
 * Read-only course entry with id, name, cover, provider and creation time. It has the same fields
 * as CourseDetailsBean except enrollment, and is not Parcelable.
 */
package com.quarozo.frame.bean;

/**
 * 学习一课列表中的课程.
 */
public class LocalCourseBean {
    private String id;
    private String courseName;
    private String courseCover;
    private String courseProvider;
    private String created_time;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public String getCourseProvider() {
        return courseProvider;
    }

    public String getCreated_time() {
        return created_time;
    }
}
