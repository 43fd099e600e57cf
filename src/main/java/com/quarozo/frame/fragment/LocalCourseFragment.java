/*
 * Shows a paged course list that needs no arguments; PageListFragment's hooks get a card adapter,
 * a request for each page, result extraction and a click that opens course sign-up for the tapped
 * course.
 */
package com.quarozo.frame.fragment;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.adapter.CardAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.bean.LocalCourseBean;
import com.quarozo.frame.ui.CourseSignUpActivity;
import com.quarozo.frame.utils.Constants;
import com.net.response.HttpResponse;

import java.util.List;

import io.reactivex.Observable;

/**
 * 学习一课: 课程列表, 点击进入课程报名.
 */
public class LocalCourseFragment extends PageListFragment<LocalCourseBean, DataBean<LocalCourseBean>> {

    @Override
    protected BaseQuickAdapter<LocalCourseBean, BaseViewHolder> createAdapter() {
        return new CardAdapter<LocalCourseBean>() {
            @Override
            protected void convert(BaseViewHolder helper, LocalCourseBean item) {
                // Cards show the course cover, name, provider and creation time.
                setCard(helper, item.getCourseCover(), item.getCourseName(), item.getCourseProvider(), item.getCreated_time());
            }
        };
    }

    @Override
    protected Observable<HttpResponse<DataBean<LocalCourseBean>>> request(int offset, int limit) {
        // Sends limit before offset, the reverse of this method's parameters, and null for both
        // trailing arguments.
        return RequestUtil.getInstance().getLocalList(limit, offset, null, null);
    }

    @Override
    protected List<LocalCourseBean> results(DataBean<LocalCourseBean> data) {
        return data.getResults();
    }

    @Override
    protected void onItemClick(LocalCourseBean item) {
        Intent intent = new Intent(getActivity(), CourseSignUpActivity.class);
        // Only the course id travels in the intent, under RESOURCE_ID.
        intent.putExtra(Constants.RESOURCE_ID, item.getId());
        startActivity(intent);
    }
}
