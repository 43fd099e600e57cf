/*
 * Searches resources by keyword and shows either the saved search history or the results. Every
 * search trims the word and ignores blanks. It then saves the word to history through SPUserUtils,
 * redisplays the history, requests the first twenty matches, and swaps to the results list on
 * success. A search starts from the search button, the keyboard's search action, a tapped history
 * entry or the first speech-recognition match. Emptying the text box switches back to the history.
 * History is kept as one comma-separated string that showHistory splits, and the clear button
 * wipes it only after confirmation in a dialog.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quarozo.frame.R;
import com.quarozo.frame.adapter.ResourceAdapter;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.bean.SearchData;
import com.quarozo.frame.databinding.ActivitySearchBinding;
import com.quarozo.frame.dialog.DialogMessage;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索: 搜索记录 (最新在前, 不重复, 最多10条, 可清空) 和搜索结果; "resource_type" 为 1 时先语音输入.
 */
public class SearchActivity extends BaseActivity {
    /**
     * Request code that ties onActivityResult back to the speech-recognition launch.
     */
    private static final int VOICE_REQUEST_CODE = 1;
    /**
     * Results are fetched once with offset 0; no further pages are requested.
     */
    private static final int SEARCH_LIMIT = 20;
    private ActivitySearchBinding mBinding;
    private BaseQuickAdapter<String, BaseViewHolder> mHistoryAdapter;
    /**
     * Shows a centered "抱歉,暂无资源" view when a search returns no items.
     */
    private ResourceAdapter mResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvHistory.setAdapter(mHistoryAdapter);
        mResultAdapter = new ResourceAdapter();
        TextView emptyView = new TextView(this);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("抱歉,暂无资源");
        mResultAdapter.setEmptyView(emptyView);
        mBinding.rvResult.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvResult.setAdapter(mResultAdapter);
    }

    @Override
    public void initData() {
        showHistory();
        // Speech input starts only when the intent extra equals 1 and some installed activity can
        // handle recognition; otherwise the screen waits for typed input.
        if (getIntent().getIntExtra(Constants.RESOURCE_TYPE, 0) == 1) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, VOICE_REQUEST_CODE);
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.tvSearch.setOnClickListener(v -> search(mBinding.etSearch.getText().toString()));
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                // Returning true consumes the search action; other editor actions fall through to
                // default handling.
                return true;
            }
            return false;
        });
        // 清空输入后回到搜索记录
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a fully emptied box switches back; deleting some characters leaves the
                // results on screen.
                if (s.length() == 0) {
                    showResult(false);
                }
            }
        });
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            String word = mHistoryAdapter.getData().get(position);
            mBinding.etSearch.setText(word);
            // Puts the cursor after the inserted word, so further typing appends to it.
            mBinding.etSearch.setSelection(word.length());
            search(word);
        });
        mBinding.tvClear.setOnClickListener(v -> {
            DialogMessage dialogMessage = new DialogMessage(this, R.style.CustomDialogTheme, new DialogMessage.InfoCallback() {
                @Override
                public void onLeft() {
                }

                @Override
                public void onRight() {
                    // Only the confirming button clears the history; the other button does
                    // nothing.
                    SPUserUtils.getInstance().removeHistory();
                    showHistory();
                }
            });
            dialogMessage.show();
        });
        // Each tapped result is converted with toResourceBean and opened through
        // Utils.intoResource.
        mResultAdapter.setOnItemClickListener((adapter, view, position) ->
                Utils.getInstance().intoResource(this, mResultAdapter.getData().get(position).toResourceBean()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled recognitions and results for other request codes.
        if (requestCode == VOICE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> words = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (words != null && !words.isEmpty()) {
                // Only the first candidate is used, both as the typed text and as the search word.
                mBinding.etSearch.setText(words.get(0));
                search(words.get(0));
            }
        }
    }

    private void showHistory() {
        List<String> history = new ArrayList<>();
        // Empty pieces from the split are dropped: a stored "a,,b" gives the entries a and b.
        for (String word : SPUserUtils.getInstance().getSearchHistory().split(",")) {
            if (!TextUtils.isEmpty(word)) {
                history.add(word);
            }
        }
        mHistoryAdapter.setNewData(history);
    }

    private void showResult(boolean show) {
        // The two views swap visibility together, so exactly one of history and results is
        // visible.
        mBinding.llHistory.setVisibility(show ? View.GONE : View.VISIBLE);
        mBinding.rvResult.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void search(String word) {
        word = word.trim();
        if (TextUtils.isEmpty(word)) {
            return;
        }
        SPUserUtils.getInstance().saveSearchHistory(word);
        // Redrawing right after saving shows the new word in the history at once.
        showHistory();
        // Only the keyword, the limit and offset 0 are given; the other three arguments are null.
        RequestUtil.getInstance().getSearchList(null, null, word, null, SEARCH_LIMIT, 0)
                .compose(RxUtils.applySchedulers()).subscribe(new BaseObserver<HttpResponse<SearchData>>(this) {
            @Override
            public void onSuccess(HttpResponse<SearchData> httpResponse) {
                // A rejected search shows the server message and keeps the current view.
                if (!httpResponse.isSuccess()) {
                    showMsg(SearchActivity.this, httpResponse.getMsg());
                    return;
                }
                // Replaces any earlier results instead of appending to them.
                mResultAdapter.setNewData(httpResponse.getData().getResults());
                showResult(true);
            }
        });
    }
}
