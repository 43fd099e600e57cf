/*
 * Launch screen: it shows a splash image, starts a logo request and an advertisement request, then
 * navigates after a fixed 1000 ms delay. The ad callback and the delayed runnable share the url,
 * count and isAdvertisementPage fields. The runnable reads the flag only when it fires, so an ad
 * reply that arrives after the delay is ignored. Without an ad, the user goes to login if no token
 * is stored, and to the main screen otherwise. onDestroy clears the handler so a screen that has
 * already closed never navigates. scaleImage is a separate static helper that fits a drawable to
 * the screen width and crops the top and bottom to the view's height.
 */
package com.quarozo.frame.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.quarozo.frame.R;
import com.quarozo.frame.api.RequestUtil;
import com.quarozo.frame.base.BaseApplication;
import com.quarozo.frame.bean.AdvertisementBean;
import com.quarozo.frame.interf.CommonCallBackInterface;
import com.quarozo.frame.observer.BaseObserver;
import com.quarozo.frame.utils.Constants;
import com.quarozo.frame.utils.GlideApp;
import com.quarozo.frame.utils.MUIStatusBarHelper;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.viewmode.AppLogoModel;
import com.net.response.HttpResponse;
import com.net.util.RxUtils;

/**
 * 启动页
 */

public class SplashActivity extends AppCompatActivity {

    //闪屏时间
    private static final int SPLASH_DISPLAY_LENGTH = 1000;

    /**
     * Becomes true only when the ad reply carries a non-empty URL.
     */
    private boolean isAdvertisementPage = false;
    private String url = null;
    /**
     * Holds the reply's remain value, forwarded as the SPLASH_TIME extra.
     */
    private String count = null;
    /**
     * The no-argument Handler binds to the creating thread's looper, here the main thread, so the
     * delayed jump runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestFeature must come before setContentView, otherwise the framework throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        MUIStatusBarHelper.translucent(this);
        // 1 selects the light status bar mode.
        setStatusBarMode(this,1);
        setContentView(R.layout.activity_splash);
        initData();


    }

    private void initData(){
        SPUserUtils.getInstance().setSassMsg(true);
        ImageView img = findViewById(R.id.content);
        GlideApp.with(this).load(R.mipmap.icon_splash).into(img);

        // Both requests start before the timer. Only the ad reply can change where the timer sends
        // the user.
        getLogoSetting();
        getAdvertisementBean();
        // The destination is decided when the delay ends, not when the replies come in.
        handler.postDelayed(() -> {
            if (isAdvertisementPage){
                toAdvertisement();
            }else{
                toHome();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash early, e.g. by back, drops the pending jump to the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 默认的图片缩放居中裁剪（去掉两边）
     * @param activity
     * @param view
     * @param drawableRes
     */
    public static void scaleImage(Activity activity, final View view, final int drawableRes) {
        /**
         * 获取屏幕的宽和高
         */
        Point outSize = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(outSize);

        /**
         * 获取资源图片
         */
        Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), drawableRes);
        if (bitmap == null) {
            return;
        }
        // Scales the height by the ratio of screen width to bitmap width. For example, a 720x1280
        // image on a 1080-wide screen gives round(1280*1080/720) = 1920.
        final int bitmapHeight = Math.round(bitmap.getHeight() *  outSize.x  * 1.0f / bitmap.getWidth());//等比例适配
        final Bitmap finalScaleBitmap = Bitmap.createScaledBitmap(bitmap, outSize.x, bitmapHeight, false);//生成缩放后的图片

        // The listener stays registered for every frame. Once the first pass recycles the scaled
        // bitmap, later passes return early at the isRecycled check.
        view.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        /**
                         * 图片是否回收完
                         */
                        if (finalScaleBitmap.isRecycled()) {
                            return true;
                        }

                        /**
                         * 获取view的高度
                         */
                        int targetWidth = view.getMeasuredHeight();

                        /**
                         * 计算上下裁剪的偏移量
                         */
                        int dy = (finalScaleBitmap.getHeight() - targetWidth) / 2;
                        /**
                         * 裁剪bitmap
                         */
                        Bitmap chopBitmap = Bitmap.createBitmap(finalScaleBitmap, 0, dy, finalScaleBitmap.getWidth(), finalScaleBitmap.getHeight() - dy * 2);

                        // When the crop is a new bitmap, the scaled one is no longer needed and is
                        // recycled.
                        if (!chopBitmap.equals(finalScaleBitmap)) {
                            finalScaleBitmap.recycle();//回收图片
                            System.gc();//垃圾回收
                        }
                        // Application resources supply the display density for the drawable.
                        view.setBackgroundDrawable(new BitmapDrawable(BaseApplication.getInstance().getResources(), chopBitmap));

                        return true;
                    }
                }
        );
    }

    /**
     * 设置状态栏模式，并区分管理
     * @param mode 0是暗色，1是亮色
     */
    public void setStatusBarMode(Activity context, int mode) {
        // Mode values other than 0 and 1 change nothing.
        switch (mode) {
            case 0:
                MUIStatusBarHelper.setStatusBarDarkMode(context);

                break;
            case 1:
                MUIStatusBarHelper.setStatusBarLightMode(context);

                break;
        }
    }

    /**
     * 获取LOGO
     */
    public void getLogoSetting(){
        AppLogoModel appLogoModel = new AppLogoModel(this);
        appLogoModel.getLogoSetting();

        // Both callbacks are empty, so the logo result has no effect on this screen.
        appLogoModel.setListener(new CommonCallBackInterface() {
            @Override
            public void commonSuccess(Object object) {

            }

            @Override
            public void commonFailure(int code, String message) {

            }
        });
    }

    /**
     * 获取广告信息
     */
    public void getAdvertisementBean(){
        RequestUtil.getInstance().getAdvertisementBean()
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseObserver<HttpResponse<AdvertisementBean>>(this) {
                    @Override
                    public void onSuccess(HttpResponse<AdvertisementBean> httpResponse) {
                        // Only a non-empty URL switches the flow to the ad; otherwise the fields
                        // keep their defaults.
                        if (!TextUtils.isEmpty(httpResponse.getData().getUrl())){
                            url = httpResponse.getData().getUrl();
                            count = httpResponse.getData().getRemain();
                            isAdvertisementPage = true;
                        }

                    }
                });
    }

    public void toHome() {
        // A null or empty token sends the user to login with FROM_TO_LOGIN set to 1.
        if (TextUtils.isEmpty(SPUserUtils.getInstance().getUserToken())) {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            intent.putExtra(Constants.FROM_TO_LOGIN, 1);
            startActivity(intent);
            // Finishing removes the splash from the back stack, so back cannot return to it.
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void toAdvertisement(){
        Intent intent = new Intent(SplashActivity.this, AdvertisementActivity.class);
        // Passes the ad URL and the remain count taken from the ad reply.
        intent.putExtra(Constants.RESOURCE_URL, url);
        intent.putExtra(Constants.SPLASH_TIME, count);
        startActivity(intent);
        finish();
    }


}
