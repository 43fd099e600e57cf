/*
 * Base activity that registers each instance with ActivityManager from onCreate until onDestroy.
 * It also gives subclasses a toast helper and a switch for the status-bar mode.
 */
package com.quarozo.frame.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.quarozo.frame.utils.ActivityManager;
import com.quarozo.frame.utils.MUIStatusBarHelper;
import com.quarozo.frame.utils.ToastUtils;

/**
 * 基类Activity; subclasses call initView/initData/initListener themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removed on destroy, so the manager does not keep finished activities.
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Does nothing by default; subclasses override it.
     */
    public void getDataFromNet() {
    }

    public void showMsg(Context context, String msg) {
        ToastUtils.toast(context, msg);
    }

    /**
     * 设置状态栏模式
     * @param mode 0是暗色，1是亮色
     */
    public void setStatusBarMode(Activity context, int mode) {
        // Mode values other than 0 or 1 leave the status bar unchanged.
        if (mode == 0) {
            MUIStatusBarHelper.setStatusBarDarkMode(context);
        } else if (mode == 1) {
            MUIStatusBarHelper.setStatusBarLightMode(context);
        }
    }
}
