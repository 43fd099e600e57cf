/*
 * Registers the device for push and stores the returned device ID. For a logged-in user not yet
 * recorded against that device, it also uploads the ID to the server. registerPush decides whether
 * to upload and postDeviceId sends it. Only a successful upload saves the device-to-user record,
 * so a failed upload is tried again on the next registration.
 */
package com.quarozo.frame.utils;

import android.app.Application;
import android.text.TextUtils;

import com.net.response.HttpResponse;
import com.net.util.LogUtil;
import com.net.util.RxUtils;
import com.push.stub.CloudPushService;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseApplication;
import com.quarozo.frame.observer.BaseObserver;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送：注册设备、保存设备号、为登录用户上传设备号
 */
public class PushUtils {

    private static final PushUtils instance = new PushUtils();

    public static PushUtils getInstance() {
        return instance;
    }

    public void initCloudChannel(Application application) {
        registerPush(application);
    }

    public void registerPush(Application application) {
        String device = CloudPushService.register(application);
        // An empty device ID stops here: nothing is saved or uploaded.
        if (TextUtils.isEmpty(device)) {
            return;
        }
        SPUserUtils.getInstance().saveDevice(device);
        // 已登录且该用户未在此设备上传过 ==》上传设备号
        String userId = SPUserUtils.getInstance().getUserInfo().getId();
        // Example: with a token stored, user "42" and device record "7", the IDs differ and the
        // upload runs; once "42" is recorded, the same call does nothing.
        if (!TextUtils.isEmpty(SPUserUtils.getInstance().getUserToken()) && userId != null
                && !userId.equals(SPUserUtils.getInstance().getUserDevice(device))) {
            postDeviceId(device);
        }
    }

    /**
     * 上传设备号，成功后记录该设备已上传的用户
     */
    public void postDeviceId(String device) {
        // The user ID is read before the request, so the record saved on success names the user
        // who was logged in when the request was sent.
        String userId = SPUserUtils.getInstance().getUserInfo().getId();
        JSONObject object = new JSONObject();
        try {
            object.put("device_id", device);
            object.put("client", 1);
        } catch (JSONException e) {
            return;
        }
        RequestUtil.getInstance().uploadCloudChannel(Utils.getInstance().getRequestBody(object))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>(BaseApplication.getContext()) {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        if (httpResponse.isSuccess() && userId != null) {
                            SPUserUtils.getInstance().saveUserDevice(device, userId);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        LogUtil.e("PushUtils", "device upload failed: " + code + " " + msg);
                    }
                });
    }
}
