/*
 * Settings screen: it shows the installed version name and offers version checking, password
 * change and logout. onCreate sets up the data binding first and then runs initView, initData and
 * initListener in that order, because each of these reads the binding. Logout needs two steps: a
 * confirm dialog, then a server request. A successful reply, or code 110, closes every activity,
 * clears the stored user info and opens LoginActivity. Other replies show the server message, and
 * a request error shows a fixed network message.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.databinding.ActivitySettingBinding;
import com.quarozo.frame.dialog.DialogTwoButton;
import com.quarozo.frame.utils.ActivityManager;
import com.quarozo.frame.utils.AppUpdataUtil;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.SystemUtils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity {
    /**
     * Set in onCreate and null before it; every init method dereferences it.
     */
    ActivitySettingBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the init calls below, or they would hit a null binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.includeTitleSetting.tvPublicTitle.setText(R.string.str_setting);
    }

    @Override
    public void initData() {
        binding.tvUpdateVersion.setText(SystemUtils.getAppVersionName(this));
    }

    @Override
    public void initListener() {
        // The shared title bar's left area acts as back and just closes this screen.
        binding.includeTitleSetting.llPublicLeft.setOnClickListener(view -> finish());

        binding.llUpdateVersion.setOnClickListener(v -> {
            // A new checker is built on every tap, so no state carries over between taps.
            AppUpdataUtil appUpdataUtil = new AppUpdataUtil();
            appUpdataUtil.checkUpgrade(SettingActivity.this, false);
        });

        binding.llUpdatePwd.setOnClickListener(v -> {
            Intent intent = new Intent(SettingActivity.this, FindBackPasswordActivity.class);
            // Reuses the find-back password screen and passes it the update-password title under
            // RESOURCE_TITLE.
            intent.putExtra(Constants.RESOURCE_TITLE, getString(R.string.str_update_pwd));
            startActivity(intent);
        });

        binding.tvExit.setOnClickListener(v -> {
            loginOutDialog();
        });
    }

    /**
     * Left empty because this screen loads nothing from the network.
     */
    @Override
    public void getDataFromNet() {

    }

    private void loginOutDialog(){
        final DialogTwoButton alertDialog = new DialogTwoButton(this, R.style.CustomDialogTheme);
        alertDialog.setCallback(new DialogTwoButton.InfoCallback() {
            @Override
            public void show() {
            }

            @Override
            public void onRight() {
                // Confirming sends the logout request; the dialog itself is not dismissed here.
                loginOut();
            }

            @Override
            public void onLeft() {
                // Dismisses only when the dialog is still showing.
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        });
        alertDialog.setStrLeft("取消");
        alertDialog.setStrRight("确定");
        alertDialog.setLineOneInVisible(View.INVISIBLE);
        alertDialog.setTvLeftColor(getResources().getColor(R.color.color_2));
        alertDialog.setTvRightColor(getResources().getColor(R.color.color_2));
        alertDialog.setDialogTitle("是否确定退出登录?");
        alertDialog.show();
    }

    private void loginOut(){

        RequestUtil.getInstance().loginOut()
                .compose(RxUtils.applySchedulers())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull HttpResponse httpResponse) {
                        // Closes all tracked activities first, then wipes the saved user and opens
                        // login, so back cannot return to a logged-in screen.
                        if(httpResponse.isSuccess()){
                            ActivityManager.getInstance().killAllActivity();
                            SPUserUtils.getInstance().clearUserInfo(SettingActivity.this);
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();

                        }else if(httpResponse.getCode() == 110){
                            // Code 110 takes exactly the same path as success: local session
                            // wiped, login opened.
                            ActivityManager.getInstance().killAllActivity();
                            SPUserUtils.getInstance().clearUserInfo(SettingActivity.this);
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            startActivity(intent);
                            finish();
                        }else{
                            // An empty or null message shows nothing, so the tap then seems to do
                            // nothing.
                            if (!TextUtils.isEmpty(httpResponse.getMsg())){
                                showMsg(SettingActivity.this,httpResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Any error from the request chain ends here with one fixed message.
                        showMsg(SettingActivity.this, "网络连接失败,请检查网络");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
