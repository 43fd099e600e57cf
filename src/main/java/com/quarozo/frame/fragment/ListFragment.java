/*
 * Shows a paged, pull-to-refresh list of courses for the resource id passed through newInstance.
 * Every request goes through getDataFromNet using the shared offset and the fixed page size.
 * setData then replaces or appends rows depending on whether offset is 0, and sets the load-more
 * state by checking whether the page came back full. Tapping a row opens the sign-up screen for
 * that course.
 */
package com.quarozo.frame.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.ListAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseFragment;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.databinding.FragmentListBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.List;
import java.util.Objects;

public class ListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    FragmentListBinding binding;
    /**
     * Read back from the "resource_id" argument in onCreate and sent with every page request.
     */
    public String id;
    private ListAdapter mCourseMoreAdapter;
    /**
     * Page size; a reply shorter than this marks the last page.
     */
    private final int limit = 10;
    /**
     * Zero-based index of the first row to request; 0 means the reply replaces the list.
     */
    private int offset = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("resource_id");
        }
    }

    public static ListFragment newInstance(String id) {
        Bundle args = new Bundle();
        ListFragment fragment = new ListFragment();
        args.putString("resource_id", id);
        fragment.setArguments(args);
        return fragment;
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
        mCourseMoreAdapter = new ListAdapter(null);
        mCourseMoreAdapter.setEmptyView(getEmptyView(R.mipmap.empty_no_document, "抱歉,暂无资源"));
        binding.recView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recView.setAdapter(mCourseMoreAdapter);
    }

    @Override
    public void initData() {
        getDataFromNet();
    }

    @Override
    public void initListener() {
        binding.swipView.setOnRefreshListener(this);
        mCourseMoreAdapter.setOnLoadMoreListener(this, binding.recView);

        // Passes the tapped course's id under the same "resource_id" key that this fragment reads
        // from its own arguments.
        mCourseMoreAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CourseSignUpActivity.class);
            intent.putExtra("resource_id", mCourseMoreAdapter.getData().get(position).getId());
            Objects.requireNonNull(getActivity()).startActivity(intent);
        });

    }

    @Override
    public void getDataFromNet() {
        RequestUtil.getInstance().getListFragment(id, offset, limit).
                compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<DataBean<CourseDetailsBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(HttpResponse<DataBean<CourseDetailsBean>> httpResponse) {
                        setData(httpResponse.getData().getResults());
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Resetting to 0 makes setData replace the list instead of appending to it.
        offset = 0;
        getDataFromNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // After a one-second delay the offset advances by one page, 0 to 10 to 20, before the
        // request is sent.
        binding.recView.postDelayed(() -> {
            offset += limit;
            getDataFromNet();
        }, 1000);
    }

    private void setData(List<CourseDetailsBean> results) {
        // Stops the refresh spinner for both refresh and load-more replies.
        binding.swipView.setRefreshing(false);
        if (offset == 0) {
            // A short first page, such as 4 rows against a limit of 10, means there are no more
            // rows, so load-more is turned off.
            if (results.size() < limit) {
                mCourseMoreAdapter.setNewData(results);
                mCourseMoreAdapter.setEnableLoadMore(false);
                mCourseMoreAdapter.loadMoreComplete();
            } else {

                mCourseMoreAdapter.setNewData(results);
                mCourseMoreAdapter.setEnableLoadMore(true);
                mCourseMoreAdapter.loadMoreComplete();
            }
        } else {
            // A short later page ends loading with the adapter's end state rather than turning
            // load-more off.
            if (results.size() < limit) {
                mCourseMoreAdapter.addData(results);
                mCourseMoreAdapter.setEnableLoadMore(true);
                mCourseMoreAdapter.loadMoreEnd();
            } else {
                mCourseMoreAdapter.addData(results);
                mCourseMoreAdapter.setEnableLoadMore(true);
                mCourseMoreAdapter.loadMoreComplete();
            }
        }
    }
}
