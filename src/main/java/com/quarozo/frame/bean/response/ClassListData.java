/*
 * Read-only page of classes. Each ClassBean gives a title, cover, organizer, and start and end
 * times, all as strings.
 */
package com.quarozo.frame.bean.response;

import java.util.List;

/**
 * 班级列表的一页.
 */
public class ClassListData {
    private List<ClassBean> results;

    public List<ClassBean> getResults() {
        return results;
    }

    public static class ClassBean {
        /**
         * id has no getter, so it cannot be read through this type.
         */
        private String id;
        private String title;
        private String cover;
        private String organizer;
        /**
         * Times arrive as strings; any parsing, formatting or comparison is left to the caller.
         */
        private String start_time;
        private String end_time;

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getOrganizer() {
            return organizer;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
