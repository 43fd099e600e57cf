/*
 * Base list adapter whose rows all use one card layout. Subclasses implement convert and pass
 * their item's cover, title, source and date to setCard. setCard fills the three text views and
 * loads the cover through Glide, center-cropped, with rounded corners and a default picture on
 * error.
 */
package com.quarozo.frame.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.utils.GlideApp;

/**
 * item_recom_one 卡片 (封面、标题、来源、时间), 与 ListAdapter 相同的样式.
 */
public abstract class CardAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CardAdapter() {
        super(R.layout.item_recom_one, null);
    }

    protected void setCard(BaseViewHolder helper, String cover, String title, String source, String date) {
        ImageView imageView = helper.getView(R.id.iv_img);
        helper.setText(R.id.title, title);
        helper.setText(R.id.tv_source, source);
        helper.setText(R.id.tv_date, date);
        // The transforms run in order, so CenterCrop fills the view first and RoundedCorners then
        // rounds that result by 10 pixels.
        GlideApp.with(mContext).load(cover).apply(new RequestOptions()
                .error(R.mipmap.icon_default_pic).transforms(new CenterCrop(), new RoundedCorners(10))).into(imageView);
    }
}
