/*
 * Card adapter for recommendation resources that passes each resource's cover, title, source and
 * creation time to the shared card layout.
 */
package com.quarozo.frame.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.bean.HomeRecommendBean.ColumnBean.ResourcesBean;

/**
 * 资源卡片 (推荐栏目、搜索结果).
 */
public class ResourceAdapter extends CardAdapter<ResourcesBean> {

    @Override
    protected void convert(BaseViewHolder helper, ResourcesBean item) {
        setCard(helper, item.getCover(), item.getTitle(), item.getSource(), item.getCreated_time());
    }
}
