/*
 * Bridge object for a page's JavaScript: every @JavascriptInterface method can be called from
 * script. The constructors store at most one of two web views: the SDK WebView or the platform
 * WebView. Each height callback resizes only its matching view, so the page must call the one that
 * fits the view in use. WebView calls bridge methods on a background thread, so view changes are
 * posted to the view's own thread. The other methods hand the page the stored token, domain,
 * resource id and client strings, or close the host activity.
 */
package com.quarozo.frame.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.quarozo.frame.R;

public class JsAnnotation {

    private final Activity mContext;
    private WebView mWebViewOri;
    /**
     * The single-argument constructor leaves this field and mWebViewOri null.
     */
    private com.tencent.smtt.sdk.WebView mWebView;
    private String des;
    private String resource_id;

    public JsAnnotation(Activity mContext) {
        this.mContext = mContext;
    }

    public JsAnnotation(Activity mContext, com.tencent.smtt.sdk.WebView webView) {
        this.mContext = mContext;
        mWebView = webView;
    }

    public JsAnnotation(Activity mContext, WebView webView) {
        this.mContext = mContext;
        this.mWebViewOri = webView;
    }

    @JavascriptInterface
    public void onGetWebContentHeight(final int content){
        // Needs the SDK-WebView constructor; the layout change is posted because bridge calls
        // arrive off the UI thread.
        mWebView.post(() -> {
            ViewGroup.LayoutParams layoutParams = mWebView.getLayoutParams();
            // The page's height in dp is converted to pixels with Utils.dip2px.
            layoutParams.height = Utils.dip2px(mContext,content);
            mWebView.setLayoutParams(layoutParams);
        });
    }

    @JavascriptInterface
    public void onGetWebContentHeightOri(final int content){
        // Needs the platform-WebView constructor; otherwise mWebViewOri is null.
        mWebViewOri.post(() -> {
            ViewGroup.LayoutParams layoutParams = mWebViewOri.getLayoutParams();
            layoutParams.height = Utils.dip2px(mContext,content);
            mWebViewOri.setLayoutParams(layoutParams);
        });
    }

    /**
     * Has no annotation, so only Java code can set the id that the page then reads through
     * resouceId().
     */
    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    @JavascriptInterface
    public void setData(String des){
        // The page stores a value here; Java reads it through getDes, which script cannot call.
        this.des = des;
    }

    @JavascriptInterface
    public String token() {
        String token = "";
        // Returns "" when no user info is saved.
        if (SPUserUtils.getInstance().getUserInfo()!=null){
            token = SPUserUtils.getInstance().getUserToken();
        }
        return token;
    }

    @JavascriptInterface
    public String domain() {
        String domain = "";
        // Returns "" only when the stored domain is null.
        if (SPUserUtils.getInstance().getUserDomain()!=null){
            domain = SPUserUtils.getInstance().getUserDomain();
        }
        return domain;
    }

    @JavascriptInterface
    public String resouceId() {
        return resource_id;
    }
    public String getDes() {
        return des;
    }

    @JavascriptInterface
    public String getClient(){
        return mContext.getString(R.string.client);
    }

    @JavascriptInterface
    public void callbackTest(){
        // Both closeExam and callbackTest just finish the host activity.
        mContext.finish();
    }

    @JavascriptInterface
    public void closeExam(){
        mContext.finish();
    }

    @JavascriptInterface
    public String getClientVersion(){
        return Utils.getInstance().getAppVersionName(mContext);
    }




}
