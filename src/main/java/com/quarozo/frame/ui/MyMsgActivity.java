/*
 * Lists messages in pages of ten with pull-to-refresh and load-more, marks unread ones with a dot,
 * and opens a message's detail on tap. Tapping an unread message records it through
 * MsgUtils.putMessage, flips the local flag and redraws the list before opening the detail. The
 * static setPage helper applies one page of results to any BaseQuickAdapter and its
 * SwipeRefreshLayout. MyCertificateActivity and MyExamActivity call it too, so a change to it
 * changes all three lists.
 */
package com.quarozo.frame.ui;

import android.os.Bundle;
import android.text.Html;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.DataBean;
import com.quarozo.frame.bean.MessageBean;
import com.quarozo.frame.databinding.ActivityMyMesgBinding;
import com.quarozo.frame.msg.MsgUtils;
import com.quarozo.frame.observer.BaseObserver;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.List;

/**
 * 我的消息
 */
public class MyMsgActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityMyMesgBinding binding;
    private BaseQuickAdapter<MessageBean, BaseViewHolder> adapter;
    private final int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_mesg);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.bar.tvPublicTitle.setText("我的消息");
        adapter = new BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_msg, null) {
            @Override
            protected void convert(BaseViewHolder helper, MessageBean item) {
                helper.setText(R.id.tv_msg_title, item.getTitle());
                // Content may be HTML; it is rendered to plain text and trimmed, and null content
                // shows as empty.
                helper.setText(R.id.tv_msg_content, item.getContent() == null ? "" : Html.fromHtml(item.getContent()).toString().trim());
                helper.setText(R.id.tv_msg_time, item.getCreated_time());
                // The unread dot is shown only while isRead is false.
                helper.setVisible(R.id.v_msg_unread, !item.isRead());
            }
        };
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        load(0);
    }

    @Override
    public void initListener() {
        binding.bar.llPublicLeft.setOnClickListener(v -> finish());
        binding.swipView.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, binding.recView);
        adapter.setOnItemClickListener((a, view, position) -> {
            MessageBean bean = adapter.getData().get(position);
            // Only unread messages are recorded, so reopening a read message sends nothing.
            if (!bean.isRead()) {
                MsgUtils.getInstance().putMessage(this, bean.getId());
                bean.setRead(true);
                // Redraws the list so the unread dot for this row disappears.
                adapter.notifyDataSetChanged();
            }
            MsgUtils.getInstance().intoMsgDetail(this, bean);
        });
    }

    private void load(int offset) {
        RequestUtil.getInstance().getMessageList(limit, offset).compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<DataBean<MessageBean>>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<DataBean<MessageBean>> r) {
                        setPage(binding.swipView, adapter, r.isSuccess() ? r.getData().getResults() : null, offset, limit);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        setPage(binding.swipView, adapter, null, offset, limit);
                    }
                });
    }

    @Override
    public void onRefresh() {
        load(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The next offset is the count already shown.
        load(adapter.getData().size());
    }

    /**
     * 一页结果: offset 0 替换列表, 否则追加; 不满一页即到底. results 为 null 表示请求失败.
     */
    static <T> void setPage(SwipeRefreshLayout swip, BaseQuickAdapter<T, ?> adapter, List<T> results, int offset, int limit) {
        // The spinner is stopped first so that it ends even when the request failed.
        swip.setRefreshing(false);
        if (results == null) {
            // On failure the list is left as it was, and the load-more footer is reset so loading
            // can be tried again.
            adapter.loadMoreComplete();
            return;
        }
        if (offset == 0) {
            adapter.setNewData(results);
        } else {
            adapter.addData(results);
        }
        // Load-more stays enabled only after a full page. With a limit of 10: offset 0 with 10
        // rows replaces the list and keeps load-more on. Offset 10 with 4 rows appends them, turns
        // load-more off and shows the end footer. Offset 0 with 4 rows replaces the list, turns
        // load-more off and just completes, with no end footer on a first short page.
        adapter.setEnableLoadMore(results.size() >= limit);
        if (offset > 0 && results.size() < limit) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }
}
