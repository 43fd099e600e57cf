/*
 * Sets up WebViews to show HTML fragments and wraps a fragment in a full page with a mobile
 * viewport and body text styles. The shared instance carries the lanJie setting that setWebView
 * reads.
 */
package com.quarozo.frame.utils;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows html fragments in a WebView.
 */
public final class HtmlUtil {

    public static final HtmlUtil INSTANCE = new HtmlUtil();

    /**
     * 拦截：为true时页面内链接不跳转
     */
    private boolean lanJie;

    private HtmlUtil() {
    }

    public void setLanJie(boolean lanJie) {
        this.lanJie = lanJie;
    }

    public void setWebView(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // lanJie is copied when the client is built, so setLanJie must come before setWebView, and
        // later changes do not affect WebViews already set up. Returning true stops the WebView
        // from loading the tapped URL.
        final boolean intercept = lanJie;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return intercept;
            }
        });
    }

    /**
     * color and fontSize go into the CSS as given: "#333" and "14px" yield
     * color:#333;font-size:14px. A null fragment gives an empty body, and images are capped at the
     * page width.
     */
    public String getReplaceHtml(String html, String color, String fontSize) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>body{margin:0;word-wrap:break-word;color:" + color + ";font-size:" + fontSize + ";}"
                + "img{max-width:100%;height:auto;}</style></head><body>"
                + (html == null ? "" : html) + "</body></html>";
    }
}
