/*
 * Shows the splash advert image passed in the intent, with a skip button that counts down once per
 * second. The tick runnable, posted on the main looper, updates the label and reposts itself until
 * the count reaches zero. toHome then opens the login screen or the main screen, depending on
 * whether a token is stored.
 */
package com.quarozo.frame.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.quarozo.frame.R;
import com.quarozo.frame.base.BaseActivity;
import com.quarozo.frame.databinding.ActivityAdvertisementBinding;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.GlideApp;
import com.quarozo.frame.utils.SPUserUtils;

/**
 * 广告页：倒计时结束或点击跳过后进入登录页或主页
 */
public class AdvertisementActivity extends BaseActivity {

    private ActivityAdvertisementBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Default countdown in seconds, replaced by the SPLASH_TIME extra when that extra is all
     * digits.
     */
    private int seconds = 3;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example with 3: the label reads 3, 2 and 1 at one-second steps, and the fourth run,
            // about three seconds in, goes home. A SPLASH_TIME of 0 goes home at once during
            // onCreate.
            if (seconds <= 0) {
                toHome();
                return;
            }
            binding.tvSkip.setText("跳过 " + seconds);
            seconds--;
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advertisement);

        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        GlideApp.with(this).load(getIntent().getStringExtra(Constants.RESOURCE_URL)).into(binding.ivAdvertisement);
    }

    @Override
    public void initData() {
        String time = getIntent().getStringExtra(Constants.SPLASH_TIME);
        // Text with other characters, such as "-1" or "2.5", keeps the default of 3.
        if (!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)) {
            seconds = Integer.parseInt(time);
        }
        tick.run();
    }

    @Override
    public void initListener() {
        binding.tvSkip.setOnClickListener(v -> toHome());
    }

    private void toHome() {
        // Removes the pending tick and returns if the screen is already finishing, so a skip tap
        // and the countdown cannot both navigate.
        handler.removeCallbacks(tick);
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(SPUserUtils.getInstance().getUserToken())) {
            Intent intent = new Intent(this, LoginActivity.class);
            // With no token, the login screen opens with FROM_TO_LOGIN set to 1.
            intent.putExtra(Constants.FROM_TO_LOGIN, 1);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
