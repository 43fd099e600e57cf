package com.quarozo.frame.bean;

/**
 * Last watched lesson of a course; last_video_id "0" means no record, last_point is in seconds.
 */
public class CourseLastPoint {
    /**
     * Compare as a string with "0" to detect no record; the value is null when the field is
     * absent.
     */
    private String last_video_id;
    /**
     * Seconds: 125 means 2 min 5 s.
     */
    private int last_point;

    public String getLast_video_id() {
        return last_video_id;
    }

    public void setLast_video_id(String last_video_id) {
        this.last_video_id = last_video_id;
    }

    public int getLast_point() {
        return last_point;
    }

    public void setLast_point(int last_point) {
        this.last_point = last_point;
    }
}
