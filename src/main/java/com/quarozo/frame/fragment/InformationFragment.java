/*
 * Shows a paged news list for one category by filling PageListFragment's hooks with a card
 * adapter, a page request, result extraction and a click that opens the article in
 * WebViewActivity. The category id travels in the fragment arguments set by newInstance and is
 * read again on every request.
 */
package com.quarozo.frame.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.adapter.CardAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.bean.NewsBean;
import com.quarozo.frame.ui.WebViewActivity;
import com.quarozo.frame.utils.Constants;
import com.net.globle.AppConfig;
import com.net.response.HttpResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 资讯: 新闻列表, 点击在 WebViewActivity 打开资讯页.
 */
public class InformationFragment extends PageListFragment<NewsBean, DataBean<NewsBean>> {
    private static final String ARG_CATEGORY = "category_id";

    /**
     * @param categoryId 资讯分类, null 为全部
     * @param title      未使用
     */
    public static InformationFragment newInstance(String categoryId, String title) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        // A null id is stored as is and read back as null on each request.
        args.putString(ARG_CATEGORY, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<NewsBean, BaseViewHolder> createAdapter() {
        return new CardAdapter<NewsBean>() {
            @Override
            protected void convert(BaseViewHolder helper, NewsBean item) {
                // Each card receives the item's cover, title, source and creation time in that
                // order.
                setCard(helper, item.getCover(), item.getTitle(), item.getSource(), item.getCreated_time());
            }
        };
    }

    @Override
    protected Observable<HttpResponse<DataBean<NewsBean>>> request(int offset, int limit) {
        // Sends limit before offset, the reverse of this method's parameters; requireArguments
        // throws IllegalStateException if the fragment has no arguments bundle.
        return RequestUtil.getInstance().getNews(requireArguments().getString(ARG_CATEGORY), limit, offset);
    }

    @Override
    protected List<NewsBean> results(DataBean<NewsBean> data) {
        return data.getResults();
    }

    @Override
    protected void onItemClick(NewsBean item) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // The page address is INFORMATION_URL with the item id appended directly, so id 42 gives
        // INFORMATION_URL followed by 42.
        intent.putExtra(Constants.RESOURCE_URL, AppConfig.INFORMATION_URL + item.getId());
        intent.putExtra(Constants.RESOURCE_TITLE, item.getTitle());
        startActivity(intent);
    }
}
