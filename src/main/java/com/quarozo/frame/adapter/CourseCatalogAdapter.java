/*
 * Renders a flat catalog list in which each CoursePlayItem is either a chapter header or a lesson.
 * Both types share one layout and differ only in text and color.
 */
package com.quarozo.frame.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.bean.CoursePlayItem;

import java.util.List;

/**
 * Course catalog: chapter rows (type 1) and lesson rows (type 2), the selected lesson highlighted.
 */
public class CourseCatalogAdapter extends BaseMultiItemQuickAdapter<CoursePlayItem, BaseViewHolder> {

    public CourseCatalogAdapter(@Nullable List<CoursePlayItem> data) {
        super(data);
        // Types 1 and 2 share the layout, so only convert tells them apart.
        addItemType(1, R.layout.item_course_catalog);
        addItemType(2, R.layout.item_course_catalog);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePlayItem item) {
        // Any type other than 1 falls into the lesson branch, which calls getStructureBean, so
        // such an item needs that bean set.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, R.color.color_9B9B9B));
        } else {
            // Four leading spaces indent a lesson under its chapter. The selected lesson gets
            // color_4A90E2 and the others color_4A4A4A.
            helper.setText(R.id.tv_title, "    " + item.getStructureBean().getTitle());
            helper.setTextColor(R.id.tv_title, ContextCompat.getColor(mContext, item.isSelected() ? R.color.color_4A90E2 : R.color.color_4A4A4A));
        }
    }
}
