/*
 * Static helpers, mostly working through the application context, for screen size, density
 * conversion, version data, connectivity, dialing and the clipboard.
 */
package com.ly.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.ly.base.MyBaseApplication;

/**
 * 屏幕、版本、网络等设备信息
 */
public class PhoneUtils {

    /**
     * getRelativePixelsHt 的设计稿高度(px)
     */
    private static final int DESIGN_HEIGHT = 1280;

    private static Context context() {
        return MyBaseApplication.getContext();
    }

    public static int dipToPixels(float dip) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 1.5 gives 15.5, which truncates to 15.
        return (int) (dip * context().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowsWidth(Context context) {
        return displayMetrics(context).widthPixels;
    }

    public static int getWindowsHeight(Context context) {
        return displayMetrics(context).heightPixels;
    }

    private static DisplayMetrics displayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // An Activity reports its window's default display; any other context falls back to the
        // metrics of its resources, which replace the new object.
        if (context instanceof Activity) {
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        } else {
            dm = context.getResources().getDisplayMetrics();
        }
        return dm;
    }

    /**
     * 设计稿(高 1280px)上的 px 换算成当前屏幕高度 windowsHeight 上的 px
     */
    public static int getRelativePixelsHt(int px, int windowsHeight) {
        // Multiplies before dividing to keep precision: 100px on a 1920px screen gives 192000 /
        // 1280 = 150; remainders are dropped, so 101 gives 151.
        return px * windowsHeight / DESIGN_HEIGHT;
    }

    public static String getPackageName() {
        return context().getPackageName();
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        // Returns 0 when the package lookup fails; getVersionName returns an empty string in that
        // case.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 有可用的网络连接时返回 true
     */
    public static boolean isOpenNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // False when there is no connectivity service, no active network, or an active network
        // that is not connected.
        return info != null && info.isConnected();
    }

    /**
     * 直接拨打电话, 需要 CALL_PHONE 权限
     */
    public static void playPhone(Context context, String tel) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel));
        // NEW_TASK lets a context that is not an activity start the call screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 复制到剪贴板
     */
    public static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the plain text is set.
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
