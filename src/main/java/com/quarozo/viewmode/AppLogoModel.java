/*
 * Fetches the logo settings through RequestUtil on the schedulers from RxUtils. A successful
 * response is cached with SPUserUtils.saveLogo and then passed to the optional listener. A failure
 * goes first to BaseObserver's own handling and then to the listener. The listener field is read
 * only when the response arrives, so if it is still null the result is cached without any
 * callback.
 */
package com.quarozo.viewmode;

import android.content.Context;

import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.interf.CommonCallBackInterface;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.SPUserUtils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

public class AppLogoModel {
    private final Context context;

    private CommonCallBackInterface listener;

    public AppLogoModel(Context context) {
        this.context = context;
    }

    public void setListener(CommonCallBackInterface listener) {
        this.listener = listener;
    }

    public void getLogoSetting() {
        RequestUtil.getInstance().getLogoSetting()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<LogoBean>>(context) {
                    @Override
                    public void onSuccess(HttpResponse<LogoBean> r) {
                        // A response that is null or not successful is neither cached nor reported
                        // to the listener.
                        if (r != null && r.isSuccess()) {
                            SPUserUtils.getInstance().saveLogo(r.getData());
                            if (listener != null) listener.commonSuccess(r.getData());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base handling runs before the listener hears about the failure.
                        super.onFailure(code, msg);
                        if (listener != null) listener.commonFailure(code, msg);
                    }
                });
    }

}
