/*
 * Sets the password on an account's first sign-in, then continues like a login. Both fields are
 * trimmed and must be non-empty and equal. The password is SHA-256 hashed, AES-encrypted and sent
 * with patchFixMyInfo under a loading dialog. The returned user is saved, and getIs_next_platform
 * then chooses between ChooseOrganizeActivity and the main screen.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.base.BaseApplication;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.databinding.ActivityActiveAccountBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.ActivityManager;
import com.quarozo.frame.utils.AesUtils;
import com.quarozo.frame.utils.PushUtils;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激活账号: 首次登录设置密码, 然后同登录一样进入选择机构或主页
 */
public class ActivateAccountActivity extends BaseActivity {

    private ActivityActiveAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_active_account);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.includeTitleAccount.tvPublicTitle.setText("设置密码");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        binding.includeTitleAccount.llPublicLeft.setOnClickListener(v -> finish());
        // The clear icon empties only the confirmation field.
        binding.ivDelete.setOnClickListener(v -> binding.etConfirmPw.setText(""));
        binding.tvNext.setOnClickListener(v -> {
            String pwd = binding.etPw.getText().toString().trim();
            String confirm = binding.etConfirmPw.getText().toString().trim();
            // Because both fields are trimmed first, a password of only spaces counts as empty,
            // and leading or trailing spaces are never sent.
            if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(confirm)) {
                showMsg(this, getString(R.string.empty_pass));
                return;
            }
            if (!pwd.equals(confirm)) {
                showMsg(this, "两次输入的密码不一致");
                return;
            }
            setPassword(pwd);
        });
    }

    private void setPassword(String pwd) {
        JSONObject object = new JSONObject();
        try {
            // The server receives the AES form of the SHA-256 digest, not the typed text. A
            // JSONException is only printed and the request still goes out.
            object.put("password", AesUtils.getInstance().aesEncrypt(Utils.getInstance().StrSha(pwd, "SHA-256")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtil.getInstance().patchFixMyInfo(Utils.getInstance().getRequestBody(object))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<UserBean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse<UserBean> response) {
                        // A refusal shows the server message and keeps this screen open so the
                        // user can try again.
                        if (!response.isSuccess()) {
                            showMsg(ActivateAccountActivity.this, response.getMsg());
                            return;
                        }
                        // Saved before either branch, so the next screen can read the user from
                        // SPUserUtils.
                        SPUserUtils.getInstance().saveUserInfo(response.getData());
                        // When an organisation still has to be picked, this screen finishes and
                        // push registration is left to ChooseOrganizeActivity, which registers
                        // after the choice.
                        if (response.getData().getIs_next_platform()) {// 选择平台
                            startActivity(new Intent(ActivateAccountActivity.this, ChooseOrganizeActivity.class));
                            finish();
                        } else {
                            // Push is registered only on this branch, before the main screen
                            // starts; killAllActivity is called after MainActivity is started.
                            PushUtils.getInstance().registerPush(BaseApplication.instance);
                            startActivity(new Intent(ActivateAccountActivity.this, MainActivity.class));
                            ActivityManager.getInstance().killAllActivity();
                        }
                    }
                });
    }
}
