/*
 * Lists the user's own exams in pages of ten with pull-to-refresh and load-more, showing each
 * exam's name, time range and a status label. Requests go to getExamList with TYPE_MY_EXAM, the
 * page size and an offset. Every outcome, including failure, is handed to MyMsgActivity.setPage to
 * update the list and the loading state. A refresh starts again at offset 0; load-more continues
 * from the current row count.
 */
package com.quarozo.frame.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.response.ExamData;
import com.quarozo.frame.databinding.ActivityPublicViewBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.Constants;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

/**
 * 我的考试
 */
public class MyExamActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * getExamList 的 type: 0 为个人考试 (班级考试走 getClassExams)
     */
    private static final int TYPE_MY_EXAM = 0;
    private ActivityPublicViewBinding binding;
    private BaseQuickAdapter<ExamData.ResultsBean, BaseViewHolder> adapter;
    /**
     * Page size for each request, and the short-page test inside setPage.
     */
    private final int limit = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_public_view);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.bar.tvPublicTitle.setText("我的考试");
        adapter = new BaseQuickAdapter<ExamData.ResultsBean, BaseViewHolder>(R.layout.item_exam, null) {
            @Override
            protected void convert(BaseViewHolder helper, ExamData.ResultsBean item) {
                helper.setText(R.id.tv_exam_name, item.getName());
                // The time range is shown as start, "至", end, joined from the two raw strings.
                helper.setText(R.id.tv_exam_time, item.getStart_time() + " 至 " + item.getEnd_time());
                helper.setText(R.id.tv_exam_state, getState(item.getStatus()));
            }
        };
        binding.recView.setLayoutManager(new LinearLayoutManager(this));
        binding.recView.setAdapter(adapter);
    }

    /**
     * Maps the status codes from Constants to labels; any other value gives an empty label rather
     * than an error.
     */
    private static String getState(int status) {
        switch (status) {
            case Constants.UN_START:
                return "未开始";
            case Constants.STARTING:
                return "进行中";
            case Constants.END:
                return "已结束";
            default:
                return "";
        }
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
    }

    private void load(int offset) {
        // The first argument selects personal exams; see TYPE_MY_EXAM.
        RequestUtil.getInstance().getExamList(TYPE_MY_EXAM, limit, offset).compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ExamData>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<ExamData> r) {
                        // A response not marked successful becomes null here, which setPage treats
                        // the same as a failed request.
                        MyMsgActivity.setPage(binding.swipView, adapter, r.isSuccess() ? r.getData().getResults() : null, offset, limit);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // setPage is the only place here that turns the refresh spinner off, so it
                        // is called on failure too.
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
        // The next offset is the count already shown; for example, 10 rows loaded gives offset 10.
        load(adapter.getData().size());
    }
}
