package com.quarozo.frame.bean;

/**
 * One of the user's courses; progress is a 0–1 ratio as a string, e.g. "0.256".
 */
public class CourseBean {
    private String id;
    private String courseName;
    private String courseCover;
    private String courseProvider;
    /**
     * A string ratio that must be parsed; "0.256" times 100 gives 25.6 percent.
     */
    private String progress;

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

    public String getProgress() {
        return progress;
    }
}
