package com.quarozo.frame.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.MyLocalCourseAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.bean.CourseBean;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.databinding.FragmentListBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.SPUserUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * 学习中: the user's courses in progress, paged by offset/limit.
 */
public class StudyNowFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    FragmentListBinding binding;
    private MyLocalCourseAdapter mAdapter;
    private final int limit = 10;
    private int offset = 0;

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
        mAdapter = new MyLocalCourseAdapter(null);
        mAdapter.setEmptyView(getEmptyView(R.mipmap.empty_no_document, "暂无课程"));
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
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CourseSignUpActivity.class);
            intent.putExtra(Constants.RESOURCE_ID, mAdapter.getData().get(position).getId());
            startActivity(intent);
        });
    }

    protected Observable<HttpResponse<DataBean<CourseBean>>> request(int offset, int limit) {
        return RequestUtil.getInstance().getMyCourseLearning(SPUserUtils.getInstance().getUserDomain(), offset, limit);
    }

    @Override
    public void getDataFromNet() {
        request(offset, limit).compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<DataBean<CourseBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(HttpResponse<DataBean<CourseBean>> httpResponse) {
                        binding.swipView.setRefreshing(false);
                        if (httpResponse.isSuccess()) {
                            setData(httpResponse.getData().getResults());
                        } else {
                            onFailure(httpResponse.getCode(), httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        binding.swipView.setRefreshing(false);
                        if (offset > 0) offset -= limit;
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
        offset += limit;
        getDataFromNet();
    }

    private void setData(List<CourseBean> results) {
        if (offset == 0) {
            mAdapter.setNewData(results);
        } else {
            mAdapter.addData(results);
        }
        // A short page is the last one.
        mAdapter.setEnableLoadMore(results.size() >= limit);
        if (results.size() < limit && offset > 0) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }
}
