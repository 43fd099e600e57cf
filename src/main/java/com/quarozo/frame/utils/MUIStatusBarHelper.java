/*
 * Lets activity content draw under a colored or transparent status bar, and switches the status
 * bar text between dark and light. Each call ORs or masks its flags into the decor view's current
 * visibility, so other flags stay as they are.
 */
package com.quarozo.frame.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏与状态栏文字颜色
 */
public class MUIStatusBarHelper {

    public static void translucent(Activity activity) {
        translucent(activity, Color.TRANSPARENT);
    }

    public static void translucent(Activity activity, int colorOn5x) {
        Window window = activity.getWindow();
        // Clearing the translucent flag and requesting system bar backgrounds is what lets
        // setStatusBarColor take effect; the layout flags place content under the bar with stable
        // insets.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(colorOn5x);
    }

    /**
     * 亮色模式：深色状态栏文字
     */
    public static void setStatusBarLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 暗色模式：浅色状态栏文字
     */
    public static void setStatusBarDarkMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
