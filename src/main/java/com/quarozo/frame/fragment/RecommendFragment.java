/*
 * Pages the home-page columns through PageListFragment, and each row shows the column title above
 * its own nested list of resources. Tapping a resource converts it with toResourceBean and opens
 * it through Utils.intoResource; the column rows themselves have no click action.
 */
package com.quarozo.frame.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.ResourceAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.HomeRecommendBean;
import com.quarozo.frame.bean.HomeRecommendBean.ColumnBean;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 推荐: 首页栏目, 每个栏目显示标题和资源, 点击资源打开.
 */
public class RecommendFragment extends PageListFragment<ColumnBean, HomeRecommendBean> {

    public static RecommendFragment newInstance(String title) {
        return new RecommendFragment();
    }

    @Override
    protected BaseQuickAdapter<ColumnBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<ColumnBean, BaseViewHolder>(R.layout.item_recommend_column, null) {
            @Override
            protected void convert(BaseViewHolder helper, ColumnBean item) {
                // Each bind builds a fresh ResourceAdapter and layout manager for the nested list,
                // so a recycled row never keeps the previous column's resources.
                helper.setText(R.id.tv_column_title, item.getTitle());
                ResourceAdapter resourceAdapter = new ResourceAdapter();
                resourceAdapter.setNewData(item.getResources());
                resourceAdapter.setOnItemClickListener((adapter, view, position) ->
                        Utils.getInstance().intoResource(mContext, resourceAdapter.getData().get(position).toResourceBean()));
                RecyclerView recyclerView = helper.getView(R.id.rv_resources);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(resourceAdapter);
            }
        };
    }

    @Override
    protected Observable<HttpResponse<HomeRecommendBean>> request(int offset, int limit) {
        // The arguments go as limit, offset and null, in that order.
        return RequestUtil.getInstance().getHomeList(limit, offset, null);
    }

    @Override
    protected List<ColumnBean> results(HomeRecommendBean data) {
        return data.getResults();
    }
}
