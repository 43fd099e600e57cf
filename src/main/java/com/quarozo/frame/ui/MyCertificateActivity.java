/*
 * Lists the user's certificates page by page, ten at a time, with pull-to-refresh and load-more.
 * initView builds the adapter that binds each certificate's name, class, time and image. initData
 * and onRefresh request offset 0, while onLoadMoreRequested uses the number of rows already shown
 * as the next offset. Every response, success or failure, is handed to MyMsgActivity.setPage,
 * which replaces or appends rows, stops the refresh spinner and decides whether more pages may
 * load.
 */
package com.quarozo.frame.ui;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.response.MyCertificateData;
import com.quarozo.frame.databinding.ActivityMyCertificateBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.GlideApp;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

/**
 * 我的证书
 */
public class MyCertificateActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private ActivityMyCertificateBinding binding;
    private BaseQuickAdapter<MyCertificateData.ResultsBean, BaseViewHolder> adapter;
    /**
     * Page size sent to the server, and also the threshold setPage uses to detect the last page.
     */
    private final int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_certificate);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.bar.tvPublicTitle.setText("我的证书");
        // Starts with no data; rows arrive only through setPage.
        adapter = new BaseQuickAdapter<MyCertificateData.ResultsBean, BaseViewHolder>(R.layout.item_certificate, null) {
            @Override
            protected void convert(BaseViewHolder helper, MyCertificateData.ResultsBean item) {
                helper.setText(R.id.tv_certificate_name, item.getName());
                helper.setText(R.id.tv_certificate_class, item.getClasses_name());
                helper.setText(R.id.tv_certificate_time, item.getCreated_time());
                // The image view shows icon_default_pic both while loading and if the image fails.
                GlideApp.with(mContext).load(item.getImage()).placeholder(R.mipmap.icon_default_pic)
                        .error(R.mipmap.icon_default_pic).into((ImageView) helper.getView(R.id.iv_certificate));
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
        // Must run after initView has created the adapter and attached the RecyclerView it listens
        // on.
        adapter.setOnLoadMoreListener(this, binding.recView);
    }

    private void load(int offset) {
        RequestUtil.getInstance().getMyCertificate(limit, offset).compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<MyCertificateData>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<MyCertificateData> r) {
                        // A response not marked successful is passed as null, so setPage leaves
                        // the list unchanged and only ends the loading state.
                        MyMsgActivity.setPage(binding.swipView, adapter, r.isSuccess() ? r.getData().getResults() : null, offset, limit);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        MyMsgActivity.setPage(binding.swipView, adapter, null, offset, limit);
                    }
                });
    }

    @Override
    public void onRefresh() {
        load(0);
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset equals the rows already loaded: with 20 certificates shown, the next request
        // asks for offset 20.
        load(adapter.getData().size());
    }
}
