/*
 * Pages the user's in-progress courses through PageListFragment using MyLocalCourseAdapter.
 * Tapping a course opens CourseSignUpActivity with its id. StudyFinishFragment extends this class
 * and changes only the request.
 */
package com.quarozo.frame.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.net.response.HttpResponse;
import com.quarozo.frame.adapter.MyLocalCourseAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.CourseBean;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.SPUserUtils;

import java.util.List;

import io.reactivex.Observable;

/**
 * 学习中: the user's courses in progress, paged as ListFragment pages.
 */
public class StudyNowFragment extends PageListFragment<CourseBean, DataBean<CourseBean>> {

    @Override
    protected BaseQuickAdapter<CourseBean, BaseViewHolder> createAdapter() {
        return new MyLocalCourseAdapter(null);
    }

    @Override
    protected Observable<HttpResponse<DataBean<CourseBean>>> request(int offset, int limit) {
        // The domain is read from SPUserUtils on every page request, so a refresh after an
        // organisation switch asks for the new organisation.
        return RequestUtil.getInstance().getMyCourseLearning(SPUserUtils.getInstance().getUserDomain(), offset, limit);
    }

    @Override
    protected List<CourseBean> results(DataBean<CourseBean> data) {
        return data.getResults();
    }

    @Override
    protected void onItemClick(CourseBean item) {
        Intent intent = new Intent(getActivity(), CourseSignUpActivity.class);
        // The course id is the only extra passed.
        intent.putExtra(Constants.RESOURCE_ID, item.getId());
        startActivity(intent);
    }
}
