/*
 * Shows one course's details, fetched by the id passed in the launching Intent, and drives a
 * single button that either enrols the user or opens the player. onCreate reads the id.
 * getDataFromNet then fills in the name, provider, cover and button label, and stores the bean in
 * mCourseDetailsBean. The click handler, signCourse and toPlay all read that field, so a tap does
 * nothing until the first successful load has set it. A successful enrolment leads into the same
 * toPlay path as an already enrolled course.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.databinding.ActivityCorseSingUpBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.GlideApp;

/**
 * 课程报名: the course's details; enrolled, its button opens the player.
 */
public class CourseSignUpActivity extends BaseActivity {
    ActivityCorseSingUpBinding binding;
    /**
     * Course id from Constants.RESOURCE_ID, used both to fetch the details and to enrol.
     */
    private String id;
    /**
     * Null until a details response succeeds; it is also the payload handed to the player screen.
     */
    private CourseDetailsBean mCourseDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_corse_sing_up);
        id = getIntent().getStringExtra(Constants.RESOURCE_ID);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.includeTitle.tvPublicTitle.setText("课程详情");
    }

    @Override
    public void initData() {
        getDataFromNet();
    }

    @Override
    public void initListener() {
        binding.includeTitle.llPublicLeft.setOnClickListener(v -> finish());
        binding.tvSignUp.setOnClickListener(v -> {
            // Taps that come before the details arrive, or after a failed load, are ignored.
            if (mCourseDetailsBean == null) return;
            if (mCourseDetailsBean.isIs_enroll()) {
                toPlay();
            } else {
                signCourse();
            }
        });
    }

    @Override
    public void getDataFromNet() {
        RequestUtil.getInstance().getCourseDetailsData(id).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<CourseDetailsBean>>(this) {
            @Override
            public void onSuccess(HttpResponse<CourseDetailsBean> response) {
                // A response the server marks unsuccessful only shows its message and leaves the
                // earlier bean and views as they were.
                if (!response.isSuccess()) {
                    showMsg(CourseSignUpActivity.this, response.getMsg());
                    return;
                }
                mCourseDetailsBean = response.getData();
                binding.tvName.setText(mCourseDetailsBean.getCourseName());
                binding.tvProvider.setText(mCourseDetailsBean.getCourseProvider());
                // The label follows the enrolment flag: an enrolled user sees "开始学习", anyone else
                // sees "立即报名".
                binding.tvSignUp.setText(mCourseDetailsBean.isIs_enroll() ? "开始学习" : "立即报名");
                // The cover is center-cropped, and a failed image load shows icon_default_pic.
                GlideApp.with(CourseSignUpActivity.this).load(mCourseDetailsBean.getCourseCover()).apply(new RequestOptions()
                        .error(R.mipmap.icon_default_pic).transform(new CenterCrop())).into(binding.ivCover);
            }
        });
    }

    private void signCourse() {
        RequestUtil.getInstance().signCourse(id).compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse>(this) {
            @Override
            public void onSuccess(HttpResponse response) {
                // Only a successful enrolment opens the player; otherwise the server message is
                // shown and the screen stays open.
                if (response.isSuccess()) {
                    toPlay();
                } else {
                    showMsg(CourseSignUpActivity.this, response.getMsg());
                }
            }
        });
    }

    private void toPlay() {
        Intent intent = new Intent(this, CourseDetailsPlayActivity.class);
        // The player receives the whole loaded bean under RESOURCE_BEAN rather than just the id.
        intent.putExtra(Constants.RESOURCE_BEAN, mCourseDetailsBean);
        startActivity(intent);
    }
}
