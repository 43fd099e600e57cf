/*
 * Read-only recommendation page: a list of columns, each with a title and resources. A resource
 * can convert itself into a ResourceBean.
 */
package com.quarozo.frame.bean;

import java.util.List;

/**
 * 推荐页: 一页栏目, 每个栏目有标题和资源.
 */
public class HomeRecommendBean {
    private List<ColumnBean> results;

    public List<ColumnBean> getResults() {
        return results;
    }

    public static class ColumnBean {
        private String id;
        private String title;
        private List<ResourcesBean> resources;

        public String getTitle() {
            return title;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        /**
         * 栏目中的一个资源, type 见 Constants.TYPE_*.
         */
        public static class ResourcesBean {
            private String id;
            private String type;
            private String title;
            private String cover;
            private String url;
            private String status;
            private String source;
            private String created_time;

            public String getTitle() {
                return title;
            }

            public String getCover() {
                return cover;
            }

            public String getSource() {
                return source;
            }

            public String getCreated_time() {
                return created_time;
            }

            /**
             * Copies id, type, title, url and status into a new ResourceBean. Cover, source and
             * created_time are not carried over, so the result has no display fields.
             */
            public ResourceBean toResourceBean() {
                ResourceBean bean = new ResourceBean();
                bean.setResourceId(id);
                bean.setResourceType(type);
                bean.setResourceTitle(title);
                bean.setResourceUrl(url);
                bean.setResourceStatus(status);
                return bean;
            }
        }
    }
}
