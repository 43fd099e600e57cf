/*
 * Read-only exam page. Each result has a name, start and end time strings, and an int status.
 */
package com.quarozo.frame.bean.response;

import java.util.List;

/**
 * 考试列表, 一页; status 见 Constants.UN_START / STARTING / END.
 */
public class ExamData {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String name;
        private String start_time;
        private String end_time;
        /**
         * An int, unlike the string statuses elsewhere in this package, so it is compared as a
         * number.
         */
        private int status;

        public String getName() {
            return name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }
    }
}
