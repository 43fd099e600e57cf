/*
 * Binds each OrganizeBean to one row of layout_organize_choose_button by writing only its
 * organization_name into tvOrganizeName. The list passed in is the adapter's data, so rows follow
 * its order.
 */
package com.quarozo.frame.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.bean.OrganizeBean;

import java.util.List;

public class ChooseOrganizeAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {

    public ChooseOrganizeAdapter(@Nullable List<OrganizeBean> data) {
        super(R.layout.layout_organize_choose_button, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        helper.setText(R.id.tvOrganizeName,item.organization_name);
    }
}
