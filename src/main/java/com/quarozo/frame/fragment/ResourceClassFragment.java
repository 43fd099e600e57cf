/*
 * Pages the class list through PageListFragment and draws each class as a card with cover, title,
 * organiser and time span. Class cards have no click action.
 */
package com.quarozo.frame.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.adapter.CardAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.response.ClassListData;
import com.quarozo.frame.bean.response.ClassListData.ClassBean;
import com.net.response.HttpResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 班级列表.
 */
public class ResourceClassFragment extends PageListFragment<ClassBean, ClassListData> {

    public static ResourceClassFragment newInstance(String title) {
        return new ResourceClassFragment();
    }

    @Override
    protected BaseQuickAdapter<ClassBean, BaseViewHolder> createAdapter() {
        return new CardAdapter<ClassBean>() {
            @Override
            protected void convert(BaseViewHolder helper, ClassBean item) {
                // The last card line joins the two times with " ~ ", so start A and end B show as
                // "A ~ B".
                setCard(helper, item.getCover(), item.getTitle(), item.getOrganizer(), item.getStart_time() + " ~ " + item.getEnd_time());
            }
        };
    }

    @Override
    protected Observable<HttpResponse<ClassListData>> request(int offset, int limit) {
        // Paging goes as string options; the second page sends offset "10" and limit "10".
        HashMap<String, String> options = new HashMap<>();
        options.put("offset", String.valueOf(offset));
        options.put("limit", String.valueOf(limit));
        return RequestUtil.getInstance().getClassList(options);
    }

    @Override
    protected List<ClassBean> results(ClassListData data) {
        return data.getResults();
    }
}
