package com.quarozo.frame.bean;

import java.util.List;

/**
 * A chapter of a course and its lessons.
 */
public class CourseChapterBean {
    private String title;
    /**
     * Null, not empty, when the JSON has no structure field.
     */
    private List<StructureBean> structure;

    public String getTitle() {
        return title;
    }

    public List<StructureBean> getStructure() {
        return structure;
    }

    /**
     * A lesson: progress is the played position in ms, last_point the same in seconds.
     */
    public static class StructureBean {
        private String id;
        private String title;
        private String link;
        /**
         * Milliseconds: 90000 means 90 s, which last_point holds as 90.
         */
        private long progress;
        private long last_point;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }

        public long getProgress() {
            return progress;
        }

        public long getLast_point() {
            return last_point;
        }
    }
}
