package com.quarozo.frame.bean;

/**
 * Watch info of a lesson: watched flag per step, duration and report period in seconds.
 */
public class CoursePointProgress {
    /**
     * One flag per step of step_seconds. With 10 s steps, entry 3 covers seconds 30 to 39.
     */
    private int[] watch_info_list;
    private int duration;
    private int step_seconds;

    public int[] getWatch_info_list() {
        return watch_info_list;
    }

    public int getDuration() {
        return duration;
    }

    public int getStep_seconds() {
        return step_seconds;
    }
}
