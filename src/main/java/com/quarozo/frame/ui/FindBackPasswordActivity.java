/*
 * Resets a password using a phone number, an SMS code and a new password, with the screen title
 * taken from the launching Intent. A get-code tap validates the phone, disables the button and
 * asks the server for a code. On success the shared 60-second CountDownTimer counts down on the
 * button and re-enables it at the end; a rejected or failed request re-enables it at once. Submit
 * validates phone, code and password in that order, stops at the first gap with a message, and
 * sends the phone, code and transformed password. Success shows a confirmation and closes the
 * screen. The timer is built in initData, before initListener attaches the clicks, and is
 * cancelled in onDestroy.
 */
package com.quarozo.frame.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.databinding.ActivityFindBackPasswoordBinding;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.AesUtils;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.RegexUtil;
import com.quarozo.frame.utils.Utils;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码 / 修改密码: 手机号 + 短信验证码 + 新密码
 */
public class FindBackPasswordActivity extends BaseActivity {

    private ActivityFindBackPasswoordBinding binding;
    /**
     * Shared countdown for the get-code button; it is started only after a successful code
     * request.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_find_back_passwoord);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        binding.bar.tvPublicTitle.setText(getIntent().getStringExtra(Constants.RESOURCE_TITLE));
    }

    @Override
    public void initData() {
        // Runs 60 000 ms in total, with a tick every 1000 ms.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, truncated: 59 400 ms remaining displays 59.
                binding.tvGetCode.setText(String.format(getString(R.string.text_send_code_time), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                binding.tvGetCode.setText(getString(R.string.text_str_get_code));
                // Besides this point, the button becomes tappable again only when the code request
                // is rejected or fails.
                binding.tvGetCode.setEnabled(true);
            }
        };
    }

    @Override
    public void initListener() {
        binding.bar.llPublicLeft.setOnClickListener(v -> finish());
        binding.tvGetCode.setOnClickListener(v -> {
            String phone = phone();
            if (phone != null) {
                getCode(phone);
            }
        });
        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    // 校验手机号, 不合格时提示并返回 null
    private String phone() {
        String phone = binding.etPhone.getText().toString().trim();
        // Emptiness is checked before the format, so each case gets its own message.
        if (TextUtils.isEmpty(phone)) {
            showMsg(this, getString(R.string.empty_phone));
            return null;
        }
        if (!RegexUtil.isMobileNO(phone)) {
            showMsg(this, getString(R.string.phone_error));
            return null;
        }
        return phone;
    }

    private void getCode(String phone) {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            // "use" is sent as the literal "2" with every code request from this screen.
            object.put("use", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The button is disabled before the request is sent, so repeated taps cannot fire a second
        // request while one is pending.
        binding.tvGetCode.setEnabled(false);
        RequestUtil.getInstance().getCode(Utils.getInstance().getRequestBody(object))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>(this) {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        if (httpResponse.isSuccess()) {
                            // On success the button stays disabled; the timer's onFinish
                            // re-enables it.
                            timer.start();
                        } else {
                            binding.tvGetCode.setEnabled(true);
                            showMsg(FindBackPasswordActivity.this, httpResponse.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Keeps the base observer's failure handling, then unlocks the button.
                        super.onFailure(code, msg);
                        binding.tvGetCode.setEnabled(true);
                    }
                });
    }

    private void submit() {
        String phone = phone();
        if (phone == null) {
            return;
        }
        String code = binding.etCode.getText().toString().trim();
        String pwd = binding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showMsg(this, getString(R.string.empty_code));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showMsg(this, getString(R.string.empty_pass));
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("code", code);
            // The password is not sent as typed: it goes through Utils.StrSha with "SHA-256", and
            // that result goes through AesUtils.aesEncrypt.
            object.put("password", AesUtils.getInstance().aesEncrypt(Utils.getInstance().StrSha(pwd, "SHA-256")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestUtil.getInstance().forgetPwd(Utils.getInstance().getRequestBody(object))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        if (httpResponse.isSuccess()) {
                            showMsg(FindBackPasswordActivity.this, "密码设置成功");
                            // Closing right after the toast returns to the screen that opened this
                            // one.
                            finish();
                        } else {
                            showMsg(FindBackPasswordActivity.this, httpResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks and onFinish from touching the views of a destroyed activity.
        timer.cancel();
    }
}
