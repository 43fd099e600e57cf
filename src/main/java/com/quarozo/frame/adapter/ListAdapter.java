/*
 * Fills each item_recom_one row from a CourseDetailsBean: title, provider and created time go into
 * text views, and the cover URL is loaded into iv_img with Glide. Rows are bound in the order of
 * the list given to the constructor.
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
import com.quarozo.frame.bean.CourseDetailsBean;
import com.quarozo.frame.utils.GlideApp;

import java.util.List;

public class ListAdapter extends BaseQuickAdapter<CourseDetailsBean, BaseViewHolder> {

    public ListAdapter(@Nullable List<CourseDetailsBean> data) {
        super(R.layout.item_recom_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDetailsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        helper.setText(R.id.title, item.getCourseName());
        helper.setText(R.id.tv_source, item.getCourseProvider());
        // CenterCrop runs before RoundedCorners(10), so the image is first cropped to fill the
        // view and then rounded with a 10-pixel radius. In the reverse order, the crop would cut
        // the rounded corners away. icon_default_pic replaces the cover when loading fails.
        GlideApp.with(mContext).load(item.getCourseCover()).apply(new RequestOptions()
                .error(R.mipmap.icon_default_pic).transforms(new CenterCrop(), new RoundedCorners(10))).into(imageView);
        helper.setText(R.id.tv_date, item.getCreated_time());

    }
}
