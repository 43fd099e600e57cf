/*
 * Adapter that binds each CourseData to a row showing the course name and its cover. The cover is
 * loaded through Glide, center-cropped, with rounded corners and a default picture when loading
 * fails.
 */
package com.quarozo.frame.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.bean.CourseData;
import com.quarozo.frame.utils.GlideApp;

import java.util.List;

/**
 * 最新课程推荐: cover and name of each course.
 */
public class MainStudyAdapter extends BaseQuickAdapter<CourseData, BaseViewHolder> {

    public MainStudyAdapter(@Nullable List<CourseData> data) {
        super(R.layout.item_main_study, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseData item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        helper.setText(R.id.title, item.getCourseName());
        // Runs on every bind, so a recycled row's image view is pointed at the new cover each
        // time.
        GlideApp.with(mContext).load(item.getCourseCover()).apply(new RequestOptions()
                .error(R.mipmap.icon_default_pic).transforms(new CenterCrop(), new RoundedCorners(10))).into(imageView);
    }
}
