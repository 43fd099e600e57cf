/*
 * Requests a resource's status by ID and type and reports it to the registered CallBackInterface.
 * A successful answer passes its message and status string; a failed answer and a request error
 * both go to callBackFailure.
 */
package com.quarozo.viewmode;

import android.content.Context;

import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.ResourceStatusBean;
import com.quarozo.frame.interf.CallBackInterface;
import com.quarozo.frame.observer.BaseObserver;

/**
 * 资源状态：把状态字符串交给listener
 */
public class ResourceStatusModel {
    private final Context context;

    private CallBackInterface listener;

    public ResourceStatusModel(Context context) {
        this.context = context;
    }

    public void setListener(CallBackInterface listener) {
        this.listener = listener;
    }

    public void getResourceStatus(String id, String type, boolean showLoading) {
        RequestUtil.getInstance().getResourceStatus(id, type)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ResourceStatusBean>>(context, showLoading) {
                    @Override
                    public void onSuccess(HttpResponse<ResourceStatusBean> r) {
                        // The listener is read when the answer arrives, so it may be set after the
                        // request starts; with none set, the result is dropped.
                        if (listener == null) {
                            return;
                        }
                        if (r.isSuccess()) {
                            // A success without data reports an empty status instead of null.
                            listener.callBackSuccess(true, r.getMsg(), r.getData() == null ? "" : r.getData().getStatus());
                        } else {
                            listener.callBackFailure(r.getCode(), r.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (listener != null) {
                            listener.callBackFailure(code, msg);
                        }
                    }
                });
    }
}
