package com.quarozo.frame.bean;

/**
 * Learning stats. Strings, because TextView.setText(int) would read an int as a resource id.
 */
public class LearningData {
    /**
     * Gson reads a JSON number into these strings, so 12 becomes "12".
     */
    private String complete_course_num;
    private String unfinished_course_num;
    private String complete_learning_hour;

    public String getComplete_course_num() {
        return complete_course_num;
    }

    public String getUnfinished_course_num() {
        return unfinished_course_num;
    }

    public String getComplete_learning_hour() {
        return complete_learning_hour;
    }
}
