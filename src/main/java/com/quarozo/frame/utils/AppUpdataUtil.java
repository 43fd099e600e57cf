/*
 * Asks the server for the latest build of this flavor. If its version code is above the running
 * one, a two-button dialog offers it, and the update button opens the download URL in a browser.
 * In auto mode (the startup check), errors and the already-latest case stay silent and a version
 * the user chose to ignore is skipped. A manual check reports both cases and still offers an
 * ignored version.
 */
package com.quarozo.frame.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.net.response.HttpResponse;
import com.net.util.RxUtils;
import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.bean.ApkUpgradeData;
import com.quarozo.frame.dialog.DialogTwoButton;
import com.quarozo.frame.observer.BaseObserver;
import com.valberia.platform.apply.BuildConfig;

/**
 * 版本更新检查；auto为true时是启动时的自动检查，可忽略某个版本
 */
public class AppUpdataUtil {

    public void checkUpgrade(Activity activity, boolean auto) {
        RequestUtil.getInstance().getUpgradeInfo(BuildConfig.VERSION_CODE, BuildConfig.FLAVOR, 1)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<ApkUpgradeData>>(activity, !auto) {
                    @Override
                    public void onSuccess(HttpResponse<ApkUpgradeData> response) {
                        // A response the server marks as failed takes the same path as a network
                        // error, so auto mode drops it silently.
                        if (!response.isSuccess()) {
                            onFailure(response.getCode(), response.getMsg());
                            return;
                        }
                        ApkUpgradeData data = response.getData();
                        if (data == null || data.getVersion_code() <= BuildConfig.VERSION_CODE) {
                            if (!auto) {
                                ToastUtils.toast(activity, "当前已是最新版本");
                            }
                            return;
                        }
                        String code = String.valueOf(data.getVersion_code());
                        // Compared as text with the stored code: with server code 13 and "13"
                        // stored, an auto check returns here, while a manual check still shows the
                        // dialog.
                        if (auto && code.equals(SPUserUtils.getInstance().getString(SPUserUtils.IGNORE_UPDATE_APK_VERSION, ""))) {
                            return;
                        }
                        // Skips the dialog when the activity is already closing, since a dialog
                        // cannot be attached to a window that is going away.
                        if (!activity.isFinishing()) {
                            showUpgradeDialog(activity, data, auto);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (!auto) {
                            super.onFailure(code, msg);
                        }
                    }
                });
    }

    private void showUpgradeDialog(Activity activity, ApkUpgradeData data, boolean auto) {
        DialogTwoButton dialog = new DialogTwoButton(activity, R.style.CustomDialogTheme);
        dialog.setCallback(new DialogTwoButton.InfoCallback() {
            @Override
            public void onRight() {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
            }

            @Override
            public void onLeft() {
                // Only the auto-mode left button, labelled to ignore this version, records the
                // code; the manual cancel stores nothing.
                if (auto) {
                    SPUserUtils.getInstance().putString(SPUserUtils.IGNORE_UPDATE_APK_VERSION, String.valueOf(data.getVersion_code()));
                }
            }

            @Override
            public void show() {
            }
        });
        String notes = data.getDescription() == null ? "" : "\n" + data.getDescription();
        dialog.setDialogTitle("发现新版本 " + data.getVersion_name() + notes);
        dialog.setStrRight("立即更新");
        dialog.setStrLeft(auto ? "忽略此版本" : "取消");
        dialog.show();
    }
}
