/*
 * Shows the user's courses in item_my_course_local rows with a Glide cover, name, provider and a
 * progress label. The label is built from the bean's progress string, which is read as a fraction
 * and shown as a two-decimal percentage.
 */
package com.quarozo.frame.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.bean.CourseBean;
import com.quarozo.frame.utils.GlideApp;

import io.reactivex.annotations.Nullable;

import java.text.DecimalFormat;
import java.util.List;

public class MyLocalCourseAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    /**
     * "##0.00" always keeps at least one integer digit and exactly two decimals, so 0.5 prints as
     * "0.50" and 100 prints as "100.00".
     */
    DecimalFormat fnum = new DecimalFormat("##0.00");

    public MyLocalCourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_my_course_local, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);

        GlideApp.with(mContext).load(item.getCourseCover()).apply(new RequestOptions()
                .error(R.mipmap.icon_default_pic).transforms(new CenterCrop(), new RoundedCorners(5))).into(imageView);

        helper.setText(R.id.tv_title, item.getCourseName());
        helper.setText(R.id.tv_source, item.getCourseProvider());
        // The progress is a numeric string scaled by 100. For "0.256" this gives 25.6, the label
        // reads "进度：25.60%", and the doubled %% emits a literal percent sign. A non-numeric string
        // throws NumberFormatException, and null throws NullPointerException, from
        // Float.parseFloat.
        Float progress = Float.parseFloat(item.getProgress()) * 100;
        helper.setText(R.id.tv_progress, String.format("进度：%s%%", fnum.format(progress)));
    }
}
