/*
 * Lists OrganizeBean entries as name rows in layout_organize_choose_button2 and highlights the
 * organization whose domain equals the current UserDomainMangaer.domain, so the active choice
 * stands out among the others.
 */
package com.quarozo.frame.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.bean.OrganizeBean;
import com.quarozo.frame.utils.UserDomainMangaer;

import java.util.List;

public class ChooseOrganizeDialogAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {

    public ChooseOrganizeDialogAdapter(@Nullable List<OrganizeBean> data) {
        super(R.layout.layout_organize_choose_button2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        helper.setText(R.id.tvOrganizeName, item.organization_name);
        // Both branches set a color because BaseQuickAdapter recycles holders; with no else, a row
        // reused from the highlighted item would keep color_4A90E2 for an organization that is not
        // current.
        if (UserDomainMangaer.domain.equals(item.domain)){

            helper.setTextColor(R.id.tvOrganizeName,mContext.getColor(R.color.color_4A90E2));
        }else {
            helper.setTextColor(R.id.tvOrganizeName,mContext.getColor(R.color.color_2));
        }
    }
}
