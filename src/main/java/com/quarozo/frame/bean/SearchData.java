/*
 * Reuses the recommendation ResourcesBean type, so search results can feed ResourceAdapter
 * directly.
 */
package com.quarozo.frame.bean;

import java.util.List;

/**
 * 搜索结果: 与推荐栏目中相同的资源.
 */
public class SearchData {
    private List<HomeRecommendBean.ColumnBean.ResourcesBean> results;

    public List<HomeRecommendBean.ColumnBean.ResourcesBean> getResults() {
        return results;
    }
}
