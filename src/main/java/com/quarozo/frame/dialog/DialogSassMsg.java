/*
 * Shows a SassMsgBean's title and content with a single close icon, which calls onForkSass on the
 * optional callback and then dismisses. When a bean is set, show() puts the content into a plain
 * TextView and hides the WebView, so any markup in it appears as literal text. The bean must be
 * set before show(), since it is read only there.
 */
package com.quarozo.frame.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarozo.frame.R;
import com.quarozo.frame.bean.SassMsgBean;

public class DialogSassMsg extends BaseDialog {
    private InfoCallback callback;
    private TextView tvTitleMsg, tvContentMsg;
    private SassMsgBean messageBean;
    private ImageView ivFork;
    private WebView wvContentMsg;
    private final Context context;

    public DialogSassMsg(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public DialogSassMsg(Context context, int theme, InfoCallback callBack) {
        super(context, theme);
        this.callback = callBack;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sass_msg);
        ivFork = findViewById(R.id.ivForkSass);
        tvTitleMsg = findViewById(R.id.tvTitleMsg);
        wvContentMsg = findViewById(R.id.wvContentMsg);
        tvContentMsg = findViewById(R.id.tvContentMsg);
        initListener();
    }

    public void initListener() {
        ivFork.setOnClickListener(v -> {
            if (callback != null) {
                callback.onForkSass();
            }
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        // With no bean set, show() leaves every view as inflated, including the WebView.
        if (messageBean != null) {
            // A null or empty title keeps the text already in the title view.
            if (!TextUtils.isEmpty(messageBean.getTitle())) {
                tvTitleMsg.setText(messageBean.getTitle());
            }
            // Null or empty content becomes an empty string, so the text view is cleared rather
            // than left with its layout text.
            String html = "";
            if (!TextUtils.isEmpty(messageBean.getContent())){
                html = messageBean.getContent();
            }
            tvContentMsg.setVisibility(View.VISIBLE);
            tvContentMsg.setText(html);
            wvContentMsg.setVisibility(View.GONE);
        }
    }

    public void setMessageBean(SassMsgBean messageBean) {
        this.messageBean = messageBean;
    }

    public void setCallback(InfoCallback callback) {
        this.callback = callback;
    }

    public interface InfoCallback {
        void onForkSass();
    }

}
