/*
 * Runs a phone-number login screen with two modes, password and SMS code, which share one second
 * input field. Text watchers copy the field contents into phoneStr, pwdStr or codeStr and then
 * re-evaluate the login and send-code buttons. A phone number that reaches eleven bytes triggers a
 * server check whose answer may show a first-login tip. Login posts AES-encrypted JSON, stores the
 * token, domain and user through SPUserUtils, then routes to password setup, platform choice or
 * MainActivity. A 60-second CountDownTimer throttles code requests, and the stored
 * privacy-agreement flag must be set before any login request is sent.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.base.BaseApplication;
import com.quarozo.frame.bean.LogoBean;
import com.quarozo.frame.bean.UserBean;
import com.quarozo.frame.databinding.ActivityLoginBinding;
import com.quarozo.frame.dialog.DialogAgree;
import com.quarozo.frame.interf.CommonCallBackInterface;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.ActivityManager;
import com.quarozo.frame.utils.AesUtils;
import com.quarozo.frame.utils.GlideApp;
import com.quarozo.frame.utils.PushUtils;
import com.quarozo.frame.utils.RegexUtil;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.ToastUtils;
import com.quarozo.frame.utils.UserDomainMangaer;
import com.quarozo.frame.utils.Utils;
import com.quarozo.viewmode.AppLogoModel;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate before any other method runs; every view access in this class goes
     * through it, so nothing here may run before setContentView.
     */
    private ActivityLoginBinding binding;
    /**
     * Background of the login button; alpha 100 gives the dimmed look and 255 the active look,
     * kept in step with the button's enabled state by setTbBtnEnable.
     */
    private GradientDrawable myGrad;
    /**
     * Created in initListener, started only after a successful getCode response, and cancelled on
     * code-request failure and in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Set only after a successful login, then read by the device-id upload check in the same
     * response handler.
     */
    private UserBean userBean;

    // 参数
    private final int PWD_LOGIN = 0;
    /**
     * These mode values are also sent as the "use" field of the login payload, 0 for password and
     * 1 for code.
     */
    private final int CODE_LOGIN = 1;
    /**
     * Mirrors the phone field after every edit; isPhone validates this copy rather than reading
     * the view.
     */
    private String phoneStr = "";
    /**
     * pwdStr and codeStr are both filled from the same EditText, and only the one matching the
     * mode at the time of the edit is updated.
     */
    private String pwdStr = "";
    private String codeStr = "";
    //当前模式是密码登录还是短信验证登录
    private int mode = PWD_LOGIN;

    // 首次进入分平台登录页
    private int isFromToLogin = 1;

    // 是否已同意
    boolean agree = false;
    /**
     * Holds the server message from a code 1003 first-login check made in password mode, so
     * setMode can show the tip again after a switch back.
     */
    String needTipMessage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the three init calls below, which all touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        // initView runs before initListener, so its setSendCodeTv call happens before the text
        // watchers and timer exist.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        // Restores the persisted agreement choice so the checkbox image matches storage.
        agree = SPUserUtils.getInstance().getPrivacyAgreement();
        if (agree) {
            binding.ivAgree.setBackgroundResource(R.mipmap.icon_agree_choosed);
        } else {
            binding.ivAgree.setBackgroundResource(R.mipmap.icon_agreement_unchecked);
        }

        // Assumes the button background is a GradientDrawable; the initial alpha of 100 matches an
        // empty form.
        myGrad = (GradientDrawable) binding.tvLogin.getBackground();
        myGrad.setAlpha(100);
        setFirstLogTip();
        // With the phone field still empty, this leaves the get-code button disabled and grey.
        setSendCodeTv();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent the value becomes 0, not the field's initial 1, so the logo
            // is then fetched from the server.
            isFromToLogin = intent.getIntExtra("from_to_login",0);
        }

        // 0 requests the logo over the network; any other value reuses the LogoBean already cached
        // in SPUserUtils.
        if (isFromToLogin == 0) {
            getLogoSetting(true);
        } else {
            //左上角回到主页的logo
            LogoBean logoBean = SPUserUtils.getInstance().getLogoBean();
            setLogoTopLeft(logoBean);
        }
        formatPrivacy();
    }

    /**
     * Turns the last six characters of the agreement text into a coloured, tappable link that
     * opens the privacy page in WebViewActivity; the string resource must be at least six
     * characters long, or setSpan gets a negative start.
     */
    private void formatPrivacy() {
        String des = getResources().getString(R.string.text_privacy_agreement);
        SpannableString spannableString = new SpannableString(des);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NotNull View textView) {
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("resource_url", "http://www.learning-portal.example/app/privacy");
                intent.putExtra("resource_title", getResources().getString(R.string.text_str_privacy_policy));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the default link styling from super but removes the underline.
                ds.setUnderlineText(false);
            }
        };
        // The span covers the final six characters; for a 20-character string it runs from index
        // 14 to 20.
        spannableString.setSpan(clickableSpan, des.length() - 6, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_0));

        spannableString.setSpan(foregroundColorSpan, des.length() - 6, des.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvPrivacyAgreement.setText(spannableString);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan.
        binding.tvPrivacyAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initListener() {
        binding.tvChangeType.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        binding.rlSee.setOnClickListener(this);
        binding.rlShut.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.llPrivacy.setOnClickListener(this);

        // Runs for 60 seconds with one-second ticks; at 59,400 ms remaining the label shows 59
        // because of integer division.
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvGetCode.setText(String.format(getString(R.string.text_send_code_time), millisUntilFinished / 1000));
                // The label now differs from the get-code string, so setSendCodeTv keeps the
                // button disabled for the whole countdown.
                setSendCodeTv();
            }

            @Override
            public void onFinish() {
                if (timer != null) {
                    timer.cancel();
                }
                // Restoring the exact get-code text is what lets setSendCodeTv re-enable the
                // button.
                binding.tvGetCode.setText(getString(R.string.text_str_get_code));
                setSendCodeTv();
            }
        };

        // 限制手机号长度, 满11位时检查是否首次登录
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Length is measured in GBK bytes: a digit is one byte and a Chinese character
                    // two, so 12 digits gives 12 and the last character is deleted; that deletion
                    // re-enters this watcher, where the length is then 11 and the first-login
                    // check fires.
                    byte[] srtByte = s.toString().getBytes("GBK");
                    if (srtByte.length > 11) {
                        s.delete(s.length() - 1, s.length());
                    }

                    // Every edit that leaves exactly 11 bytes sends a new first-login check.
                    if (srtByte.length == 11) {
                        checkFistLogin(s.toString());
                    }
                } catch (UnsupportedEncodingException e) {
                }
                phoneStr = s.toString();

                // Any phone edit clears the second field, which fires its watcher and empties
                // pwdStr or codeStr for the current mode.
                binding.etPassword.setText("");
                setTbBtnEnable();
            }
        });
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Same byte-based trimming as the phone field, with a cap of 18 bytes.
                    byte[] srtByte = s.toString().getBytes("GBK");
                    if (srtByte.length > 18) {
                        s.delete(s.length() - 1, s.length());
                    }
                } catch (UnsupportedEncodingException e) {
                }

                // The value is filed under whichever mode is active, so switching modes never
                // carries the typed text across.
                if (mode == PWD_LOGIN) {
                    pwdStr = s.toString();
                }
                if (mode == CODE_LOGIN) {
                    codeStr = s.toString();
                }
                setTbBtnEnable();
            }
        });
    }

    /**
     * Returns early for an empty or invalid number, otherwise posts the AES-encrypted number as
     * "username"; a successful call clears any old tip, shows a code 1003 message only in password
     * mode, and toasts any other non-empty server message.
     */
    void checkFistLogin(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (!RegexUtil.isMobileNO(phone)) {
            return;
        }

        // 明文改称密文
        JSONObject object = new JSONObject();
        try {
            object.put("username", AesUtils.getInstance().aesEncrypt(phone));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());

        RequestUtil.getInstance().checkPhoneFistLogin(requestBody)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>(this) {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        // Clearing first ensures a tip left over from a previous number disappears
                        // before the new result is applied.
                        setFirstLogTip();
                        if (httpResponse.isSuccess()) {
                            binding.tvFirstLogTip.setText("");
                        } else if (httpResponse.getCode() == 1003) {
                            // In code mode the 1003 message is not stored; the mode switch in
                            // onClick repeats this check, so the tip can still appear after
                            // switching to password mode.
                            if (mode == PWD_LOGIN) {
                                needTipMessage = httpResponse.getMsg();
                                binding.tvFirstLogTip.setText(httpResponse.getMsg());
                                binding.tvFirstLogTip.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (!TextUtils.isEmpty(httpResponse.getMsg())) {
                                showMsg(LoginActivity.this, httpResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        // On a network failure the tip area is simply reset to hidden.
                        setFirstLogTip();
                    }
                });
    }

    private void setFirstLogTip() {
        needTipMessage = "";
        binding.tvFirstLogTip.setText("");
        binding.tvFirstLogTip.setVisibility(View.GONE);
    }

    /**
     * Recomputes the login button's enabled state and alpha, plus the clear-button visibility,
     * from the cached strings for the current mode; for example, a valid 11-digit phoneStr with
     * pwdStr "a" in password mode enables the button at alpha 255.
     */
    private void setTbBtnEnable() {
        if (mode == PWD_LOGIN) {
            if (isPhone() && isPwd()) {
                binding.tvLogin.setEnabled(true);
                myGrad.setAlpha(255);
            } else {
                binding.tvLogin.setEnabled(false);
                myGrad.setAlpha(100);
            }
            //根据密码框是否有文字控制关闭按钮显示
            if (!pwdStr.isEmpty()) {
                binding.rlShut.setVisibility(View.VISIBLE);
            } else {
                binding.rlShut.setVisibility(View.GONE);
            }
        }
        if (mode == CODE_LOGIN) {
            // In code mode the send-code button is refreshed as well, since the phone may have
            // just become valid.
            setSendCodeTv();
            if (isPhone() && isCode()) {
                binding.tvLogin.setEnabled(true);
                myGrad.setAlpha(255);
            } else {
                binding.tvLogin.setEnabled(false);
                myGrad.setAlpha(100);
            }
            if (!codeStr.isEmpty()) {
                binding.rlShut.setVisibility(View.VISIBLE);
            } else {
                binding.rlShut.setVisibility(View.GONE);
            }
        }
    }

    private boolean isPhone() {
        return !phoneStr.isEmpty() && RegexUtil.isMobileNO(phoneStr);
    }

    private boolean isPwd() {
        return !pwdStr.isEmpty();
    }

    private boolean isCode() {
        // A code counts only when it has exactly six characters after trimming, so "12345" keeps
        // login disabled.
        return !codeStr.isEmpty() && codeStr.trim().length() == 6;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_change_type) {
            if (mode == PWD_LOGIN) {
                setMode(CODE_LOGIN);
            } else if (mode == CODE_LOGIN) {
                setMode(PWD_LOGIN);
            }

            // 检验是否首次登录
            String phone = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
            checkFistLogin(phone);
        } else if (id == R.id.tv_forget_password) {//忘记密码
            // 清空电话与密码
            binding.etPhone.setText("");
            binding.etPassword.setText("");
            setSendCodeTv();
            Intent intent = new Intent(this, FindBackPasswordActivity.class);
            intent.putExtra("resource_title", "忘记密码");
            startActivity(intent);
        } else if (id == R.id.rl_see) {
            //展示密码 与 隐藏密码
            setPasswordEye(binding.etPassword, !(binding.etPassword.getTransformationMethod() instanceof PasswordTransformationMethod));
        } else if (id == R.id.tv_login) {//点击登录
            clickLogin();
        } else if (id == R.id.tv_get_code) {//点击获取验证码
            String phone = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
            // Validation happens here, before any request, so getCode always receives a non-empty
            // number that passed RegexUtil.isMobileNO.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(this, "请输入手机号");
                return;
            }
            if (!RegexUtil.isMobileNO(phone)) {
                showMsg(this, getString(R.string.phone_error));
                return;
            }
            getCode("1", phone);
        } else if (id == R.id.rl_shut) {//清空密码
            binding.etPassword.setText("");
        } else if (id == R.id.llPrivacy) {//同意隐私协议
            setPrivacyAgreement();
        }
    }

    /**
     * Enables the get-code button only when the phone is valid and the label still equals the
     * get-code string, so the countdown text keeps it disabled while the timer runs.
     */
    private void setSendCodeTv() {
        String phone = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
        String tvSendCodeStr = binding.tvGetCode.getText().toString();
        if (!TextUtils.isEmpty(phone) && RegexUtil.isMobileNO(phone)) {
            if (!TextUtils.isEmpty(tvSendCodeStr) && (getResources().getString(R.string.text_str_get_code)).equals(tvSendCodeStr)) {
                setTvSendCodeEnable(true, R.color.color_2);
            } else {
                setTvSendCodeEnable(false, R.color.color_D1D1D1);
            }
        } else {
            setTvSendCodeEnable(false, R.color.color_D1D1D1);
        }
    }

    private void setTvSendCodeEnable(boolean enable, int colorRes) {
        binding.tvGetCode.setEnabled(enable);
        binding.tvGetCode.setTextColor(getResources().getColor(colorRes));
    }

    // 同意隐私协议
    private void setPrivacyAgreement() {
        // Flips and persists the choice at once, so it also holds on the next visit.
        agree = !agree;
        SPUserUtils.getInstance().setPrivacyAgreement(agree);
        if (agree) {
            binding.ivAgree.setBackgroundResource(R.mipmap.icon_agree_choosed);
        } else {
            binding.ivAgree.setBackgroundResource(R.mipmap.icon_agreement_unchecked);
        }
    }

    /**
     * 控制密码显示或隐藏
     *
     * @param editText
     * @param isHide
     */
    private void setPasswordEye(EditText editText, boolean isHide) {
        // The transformation method decides masking: PasswordTransformationMethod hides the text
        // and HideReturnsTransformationMethod shows it, while both branches set the same input
        // type; moving the selection keeps the cursor at the end of the text.
        if (isHide) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            editText.setSelection(editText.getText().toString().length());
        } else {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Without agreement this only shows DialogAgree and returns; accepting in the dialog sets the
     * flag but does not resume the login, so the user taps again.
     */
    private void clickLogin() {
        if (!agree) {
            DialogAgree dialogAgree = new DialogAgree(this, R.style.CustomDialogTheme, new DialogAgree.InfoCallback() {
                @Override
                public void onRight() {
                    agree = true;
                    SPUserUtils.getInstance().setPrivacyAgreement(agree);
                    binding.ivAgree.setBackgroundResource(R.mipmap.icon_agree_choosed);
                }

                @Override
                public void onLeft() {
                }

                @Override
                public void show() {
                }
            });
            dialogAgree.show();
            return;
        }

        String phone = Objects.requireNonNull(binding.etPhone.getText()).toString().trim();
        // Holds the password or the SMS code depending on mode; code mode checks only for
        // emptiness here, while the six-character rule is enforced through the button state.
        String pwd = Objects.requireNonNull(binding.etPassword.getText()).toString().trim();
        if (mode == PWD_LOGIN) {
            if (TextUtils.isEmpty(phone) || (!RegexUtil.isMobileNO(phone))) {
                showMsg(this, getString(R.string.phone_error));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                showMsg(this, getString(R.string.empty_pass));
                return;
            }
            toLogin(phone, pwd, PWD_LOGIN);
        } else if (mode == CODE_LOGIN) {
            if (TextUtils.isEmpty(phone)) {
                showMsg(this, getString(R.string.empty_phone));
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                showMsg(this, getString(R.string.empty_code));
                return;
            }
            toLogin(phone, pwd, CODE_LOGIN);
        }
    }

    /**
     * 开始登录
     *
     * @param phone    手机号
     * @param pwd      密码
     * @param loginWay 登录方式 0 密码登录 1 验证码登录
     */
    private void toLogin(String phone, String pwd, int loginWay) {
        // Builds the payload: "username" is the AES-encrypted phone; "password" is the
        // AES-encrypted StrSha SHA-256 result in password mode or the AES-encrypted raw code in
        // code mode; "use" is the mode value.
        JSONObject object = new JSONObject();
        try {
            object.put("username", AesUtils.getInstance().aesEncrypt(phone));
            String pawSha = null;
            if (loginWay == PWD_LOGIN) {
                pawSha = AesUtils.getInstance().aesEncrypt(Utils.getInstance().StrSha(pwd, "SHA-256"));
            } else if (loginWay == CODE_LOGIN) {
                pawSha = AesUtils.getInstance().aesEncrypt(pwd);
            }
            object.put("password", pawSha);
            object.put("use", loginWay);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // 点击之后，禁用按钮
        binding.tvLogin.setEnabled(false);

        // The button was disabled just above; both onSuccess and onFailure re-enable it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toString());
        RequestUtil.getInstance().toLogin(requestBody)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<UserBean>>(this, true) {
                    @Override
                    public void onSuccess(HttpResponse<UserBean> loginBeanHttpResponse) {
                        binding.tvLogin.setEnabled(true); // 重新启用按钮
                        // A success is persisted in order: the SaaS flag, the static domain, the
                        // token, the stored domain and the full UserBean.
                        if (loginBeanHttpResponse.isSuccess()) {
                            SPUserUtils.getInstance().setSassMsg(true);
                            UserBean data = loginBeanHttpResponse.getData();
                            UserDomainMangaer.domain = data.getDomain();
                            SPUserUtils.getInstance().setUserToken(data.getToken());

                            SPUserUtils.getInstance().setUserDomain(data.getDomain());
                            userBean = data;

                            // 保存对象
                            SPUserUtils.getInstance().saveUserInfo(userBean);
                            // A successful login also records the privacy agreement as accepted.
                            SPUserUtils.getInstance().setPrivacyAgreement(true);

                            // A need_set_pwd value of "1" opens ActivateAccountActivity without
                            // finishing this screen, after clearing the second field and the tip
                            // state.
                            if ("1".equals(data.getNeed_set_pwd())) { // 需要设置密码
                                Intent intent = new Intent(LoginActivity.this, ActivateAccountActivity.class);
                                startActivity(intent);
                                binding.etPassword.setText("");
                                codeStr = "";
                                needTipMessage = "";
                            } else {
                                // Platform choice also leaves this activity on the back stack.
                                if (data.getIs_next_platform()) {// 选择平台
                                    Intent intent = new Intent(LoginActivity.this, ChooseOrganizeActivity.class);
                                    startActivity(intent);
                                } else {
                                    // 重新注册与上传device_id
                                    PushUtils.getInstance().registerPush(BaseApplication.instance);
                                    // 存在deviceId==》上传服务器
                                    if (!TextUtils.isEmpty(SPUserUtils.getInstance().getDevice())) { // 是否已上传设备号
                                        // The device id is posted only when a stored entry exists
                                        // for this device and differs from the logged-in user's
                                        // id.
                                        String devicedId = SPUserUtils.getInstance().getDevice();
                                        String users = SPUserUtils.getInstance().getUserDevice(devicedId); // 是否已上传过该账号
                                        if (!TextUtils.isEmpty(users) && !userBean.getId().equals(SPUserUtils.getInstance().getUserDevice(devicedId))) {
                                            PushUtils.getInstance().postDeviceId(devicedId);
                                        }
                                    }

                                    // This is the only branch that finishes LoginActivity.
                                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(loginBeanHttpResponse.getMsg())) {
                                showMsg(LoginActivity.this, loginBeanHttpResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // The button is re-enabled before the base handling, then the failure
                        // message is shown.
                        binding.tvLogin.setEnabled(true); // 按钮可继续输入
                        super.onFailure(code, message);
                        showMsg(LoginActivity.this, message);
                    }
                });
    }

    /**
     * 切换密码或验证码登录模式
     *
     * @param mode
     */
    private void setMode(int mode) {
        // The field is set before the final setText so the text watcher files the cleared value
        // under the new mode.
        this.mode = mode;
        if (mode == PWD_LOGIN) {
            binding.tvChangeType.setText(getString(R.string.code_login));
            binding.tvLoginStyle.setText(getString(R.string.password_login));
            binding.etPassword.setHint(getString(R.string.input_pas));
            // setPasswordEye, called next, replaces this input type again and applies the masking
            // transformation.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            binding.tvGetCode.setVisibility(View.GONE);
            binding.rlShut.setVisibility(View.VISIBLE);
            setPasswordEye(binding.etPassword, true);

            //若已经触发首次登录提示，则提示
            if (!TextUtils.isEmpty(needTipMessage)) {
                binding.tvFirstLogTip.setVisibility(View.VISIBLE);
            }
        } else if (mode == CODE_LOGIN) {
            setPasswordEye(binding.etPassword, false);
            binding.tvChangeType.setText(getString(R.string.password_login));
            binding.tvLoginStyle.setText(getString(R.string.code_login));
            binding.etPassword.setHint(getString(R.string.input_code));
            // Numeric keypad for codes; INVISIBLE keeps the tip's layout space while hiding it.
            binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.tvGetCode.setVisibility(View.VISIBLE);
            binding.tvFirstLogTip.setVisibility(View.INVISIBLE);
        }
        // Clearing fires the watcher, which empties the new mode's string and refreshes the
        // buttons.
        binding.etPassword.setText("");
    }

    /**
     * Posts the phone in plain text together with the use value; success starts the countdown,
     * while a server refusal or a network failure cancels the timer and restores the label so the
     * button can be enabled again.
     */
    private void getCode(String use, String phone) {
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("use", use);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , object.toString());

        RequestUtil.getInstance().getCode(requestBody)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse>(this) {
                    @Override
                    public void onSuccess(HttpResponse httpResponse) {
                        if (httpResponse.isSuccess()) {
                            // Starting the timer changes the label on the first tick, which locks
                            // the button until onFinish.
                            timer.start();
                        } else {
                            if (timer != null) {
                                timer.cancel();
                            }
                            binding.tvGetCode.setText(getString(R.string.text_str_get_code));
                            setSendCodeTv();
                            if (!TextUtils.isEmpty(httpResponse.getMsg())) {
                                showMsg(LoginActivity.this, httpResponse.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (!TextUtils.isEmpty(message)) {
                            showMsg(LoginActivity.this, message);
                        }
                        if (timer != null) {
                            timer.cancel();
                        }
                        binding.tvGetCode.setText(getString(R.string.text_str_get_code));
                        setSendCodeTv();
                    }
                });
    }

    //获取登录页logo
    public void getLogoSetting(boolean isCreate) {
        // The result is applied only when isCreate is true, and it is cast to LogoBean; failures
        // are ignored, leaving the placeholder logo.
        AppLogoModel appLogoModel = new AppLogoModel(this);
        appLogoModel.getLogoSetting();
        appLogoModel.setListener(new CommonCallBackInterface() {
            @Override
            public void commonSuccess(Object data) {
                if (isCreate) {
                    LogoBean mLogoBean = (LogoBean) data;
                    setLogoTopLeft(mLogoBean);
                }
            }

            @Override
            public void commonFailure(int code, String message) {

            }
        });
    }

    //设置登录左上角logo
    private void setLogoTopLeft(LogoBean logoBean) {
        // Without an up_logo the path stays empty, and Glide falls back to the bundled rectangle
        // logo set as placeholder and error image.
        String imageStr = "";
        if (logoBean!=null&&!TextUtils.isEmpty(logoBean.getUp_logo())) {
            imageStr = logoBean.getUp_logo();
        }
        GlideApp.with(this).load(imageStr).placeholder(R.mipmap.icon_logo_rectangle).error(R.mipmap.icon_logo_rectangle).into(binding.ivLogo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes every activity through ActivityManager and consumes the event instead of
        // returning to a previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ActivityManager.getInstance().killAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
