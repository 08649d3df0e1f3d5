/*
 * Lets an activity's content draw under a transparent status bar, with dark icons on request;
 * below Lollipop it does nothing.
 */
package com.valnevan.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 沉浸式状态栏
 */
public class DecorUtils {

    /**
     * 内容延伸到透明的状态栏下; darkText 为 true 时状态栏用深色文字和图标(Android 6 起)
     */
    public static void fullScreen(Activity activity, boolean darkText) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag must be cleared, or the transparent status bar color set below
        // would not apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // This replaces the whole flag set, so a call with darkText false also drops a light
        // status bar set by an earlier call.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}
