/*
 * Read-only certificate page. Each result gives the certificate name, its class name, an image
 * address and a creation time.
 */
package com.quarozo.frame.bean.response;

import java.util.List;

/**
 * 我的证书, 一页.
 */
public class MyCertificateData {
    private List<ResultsBean> results;

    public List<ResultsBean> getResults() {
        return results;
    }

    public static class ResultsBean {
        private String name;
        private String classes_name;
        private String image;
        private String created_time;

        public String getName() {
            return name;
        }

        public String getClasses_name() {
            return classes_name;
        }

        public String getImage() {
            return image;
        }

        public String getCreated_time() {
            return created_time;
        }
    }
}
