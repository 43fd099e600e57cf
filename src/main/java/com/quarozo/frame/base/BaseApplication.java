/*
 * Sets up process-wide state when the app starts. attachBaseContext runs first and installs
 * multidex and the default crash handler, so both are in place before onCreate. onCreate then
 * turns off the hidden-API warning, publishes the application and its context in static fields,
 * and loads the shared typefaces. Outside LeakCanary's analyzer process it also installs leak
 * detection, starts the push channel and loads the saved user domain. The static getters return
 * null until onCreate has run.
 */
package com.quarozo.frame.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.quarozo.frame.utils.CrashHandler;
import com.quarozo.frame.utils.PushUtils;
import com.quarozo.frame.utils.SPUserUtils;
import com.quarozo.frame.utils.UserDomainMangaer;
import com.squareup.leakcanary.LeakCanary;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 公共初始化模块
 */
public class BaseApplication extends MultiDexApplication {

    /**
     * Assigned only in onCreate, so it is null before that. The lint warning is suppressed because
     * the Application object lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    public static BaseApplication instance;
    /**
     * Both typefaces stay null until onCreate, and both are loaded from the same font asset.
     */
    public static Typeface typeface = null;
    public static Typeface typefaceBold = null;
    /**
     * Never assigned in this class, so it stays null unless other code sets it.
     */
    public static String accessToken;

    public static BaseApplication getInstance(){
        return instance;
    }

    @SuppressLint("StaticFieldLeak")
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        disableAPIDialog();
        // Stores the application context rather than this object, so callers get the process-wide
        // context.
        mContext = getApplicationContext();
        instance = this;
        typeface = Typeface.createFromAsset(getInstance().getAssets(), "fonts/song.ttf");
        typefaceBold = Typeface.createFromAsset(getInstance().getAssets(), "fonts/song.ttf");


        // onCreate runs in every process of the app, including LeakCanary's analyzer process.
        // Returning here skips leak detection, push setup and the domain load in that process,
        // although the statics above are already set.
        if (LeakCanary.isInAnalyzerProcess(this)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        LeakCanary.install(this);

        // 初始化推送服务
        PushUtils.getInstance().initCloudChannel(this);

        // Copies the domain saved by SPUserUtils into the static UserDomainMangaer.domain, so it
        // is there before any screen opens.
        UserDomainMangaer.domain = SPUserUtils.getInstance().getUserDomain();

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 使用 multiDex  让 App 在 dalvik 虚拟机上跑起来
        MultiDex.install(this);
        // Installed in attachBaseContext, so uncaught exceptions thrown later in onCreate also
        // reach this handler. It replaces any earlier default handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance(this));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }



    /**
     * Android P反射限制解除（反射隐藏API不会提示）
     */
    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    private void disableAPIDialog() {
        // Below API 28 nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class aClass = Class.forName("android.app.ActivityThread");
                Method declaredMethod = aClass.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                // invoke takes null because currentActivityThread is static, and it returns the
                // process's ActivityThread.
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (InvocationTargetException | NoSuchMethodException | IllegalAccessException | NoSuchFieldException | ClassNotFoundException e) {
                // Any reflection failure is only logged, and startup continues.
                Log.i("error",e.getMessage());
            }
        }
    }

}
