/*
 * Pages a list through offset and limit. Subclasses supply the adapter, the request for one page
 * and the way to pull the list out of the answer. Pull-to-refresh resets offset to 0 and replaces
 * the data. Load-more waits one second, moves offset on by limit and appends. setData uses the
 * size of each page to decide whether more pages may follow.
 */
package com.quarozo.frame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.databinding.FragmentListBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * ListFragment 的分页列表 (fragment_list, 每页 limit 条, 下拉刷新, 不足一页即结束加载更多),
 * 子类只给出适配器、请求、取结果和点击.
 *
 * @param <T> 列表项
 * @param <D> 接口返回的 data
 */
public abstract class PageListFragment<T, D> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    FragmentListBinding binding;
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    /**
     * Page size; a page with fewer items than this is taken as the last one.
     */
    private final int limit = 10;
    /**
     * Start of the page to request; 0 means the answer replaces the list instead of being
     * appended.
     */
    private int offset = 0;

    protected abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    protected abstract Observable<HttpResponse<D>> request(int offset, int limit);

    protected abstract List<T> results(D data);

    protected void onItemClick(T item) {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mAdapter = createAdapter();
        mAdapter.setEmptyView(getEmptyView(R.mipmap.empty_no_document, "抱歉,暂无资源"));
        binding.recView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getDataFromNet();
    }

    @Override
    public void initListener() {
        binding.swipView.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this, binding.recView);
        // Looks the item up by position in the adapter's current data, so clicks stay correct
        // after refreshes and appends.
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(mAdapter.getData().get(position)));
    }

    @Override
    public void getDataFromNet() {
        request(offset, limit).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<D>>(getActivity()) {
            @Override
            public void onSuccess(HttpResponse<D> httpResponse) {
                if (!httpResponse.isSuccess()) {
                    // An unsuccessful answer takes the failure path, which toasts its message and
                    // stops both loading indicators.
                    onFailure(httpResponse.getCode(), httpResponse.getMsg());
                    return;
                }
                List<T> list = results(httpResponse.getData());
                // A null list is treated as an empty page.
                setData(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // Both indicators are reset because the failed call may have come from either a
                // refresh or a load-more.
                binding.swipView.setRefreshing(false);
                mAdapter.loadMoreComplete();
            }
        });
    }

    @Override
    public void onRefresh() {
        offset = 0;
        getDataFromNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 1000 ms before moving offset and requesting; with limit 10, offset goes from 0 to
        // 10 after the first page.
        binding.recView.postDelayed(() -> {
            offset += limit;
            getDataFromNet();
        }, 1000);
    }

    private void setData(List<T> results) {
        binding.swipView.setRefreshing(false);
        if (offset == 0) {
            mAdapter.setNewData(results);
        } else {
            mAdapter.addData(results);
        }
        // Example with limit 10: a first page of 7 items replaces the data, disables load-more and
        // completes. A second page (offset 10) of 4 items is appended, disables load-more and
        // calls loadMoreEnd. A full page of 10 keeps load-more enabled.
        mAdapter.setEnableLoadMore(results.size() >= limit);
        if (offset != 0 && results.size() < limit) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
