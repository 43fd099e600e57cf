/*
 * Turns an RxJava request into two callbacks: onSuccess with each emitted item, and onFailure with
 * an HTTP status or -1 plus a readable message. When asked, it shows a non-cancelable loading
 * dialog on subscribe and dismisses it on completion or error. The default onFailure toasts the
 * message, so a subclass that overrides it keeps the toast only by calling super.
 */
package com.quarozo.frame.observer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonParseException;
import com.net.network.R;
import com.quarozo.frame.utils.ToastUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of one request: onSuccess with the answer, onFailure with the HTTP status (or -1) and a message.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    private final Context context;
    private final boolean showLoading;
    /**
     * Exists only between subscribe and completion or error; it is set back to null after
     * dismissal, so a second dismissal does nothing.
     */
    private Dialog loadingDialog;

    public BaseObserver(Context context) {
        this(context, false);
    }

    public BaseObserver(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    public void onFailure(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.toast(context, msg);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The dialog needs a live Activity; with an application context or a finishing activity it
        // is skipped without notice.
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = new Dialog(context, R.style.CustomDialogTheme);
            loadingDialog.setContentView(R.layout.dialog_loading);
            TextView textView = loadingDialog.findViewById(R.id.textv_dialogLoading);
            if (textView != null) {
                textView.setText("加载中...");
            }
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // Every item goes to onSuccess whatever the server's own success flag says; callers check
        // isSuccess themselves.
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        // Example: an HTTP 500 gives onFailure(500, "服务器错误(500)"). Connection problems, parse
        // errors and all other errors report -1.
        if (e instanceof HttpException) {
            HttpException he = (HttpException) e;
            onFailure(he.code(), "服务器错误(" + he.code() + ")");
        } else if (e instanceof IOException) {
            onFailure(-1, "网络连接失败,请检查网络");
        } else if (e instanceof JsonParseException) {
            onFailure(-1, "数据解析错误");
        } else {
            onFailure(-1, TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage());
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
