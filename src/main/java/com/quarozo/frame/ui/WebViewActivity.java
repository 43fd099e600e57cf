/*
 * Shows a web page inside the app: the intent supplies the top-bar title and the URL to load. The
 * WebView runs with JavaScript and DOM storage on, and page scripts can reach a JsAnnotation
 * object as window.android. onCreate binds the layout first, then configures the view, then loads
 * the page, so every setting is in place before the first request.
 */
package com.quarozo.frame.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.databinding.ActivityWvBinding;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.JsAnnotation;

/**
 * 网页: 标题取 resource_title, 加载 resource_url, JsAnnotation 作为 js 接口 "android"
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWvBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wv);
        initView();
        initData();
        initListener();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void initView() {
        binding.bar.tvPublicTitle.setText(getIntent().getStringExtra(Constants.RESOURCE_TITLE));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links the page follows load in this WebView instead of being
        // handed to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.addJavascriptInterface(new JsAnnotation(this, binding.webView), "android");
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra(Constants.RESOURCE_URL);
        // A missing URL extra leaves the page blank.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    public void initListener() {
        binding.bar.llPublicLeft.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
