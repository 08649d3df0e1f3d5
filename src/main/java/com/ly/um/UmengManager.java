/*
 * Thin wrappers over the Umeng analytics SDK's MobclickAgent: callers get one shared instance, and
 * each method forwards its arguments to the matching static SDK call. A static helper reads the
 * UMENG_CHANNEL value from the app's manifest meta-data. The instance holds no state of its own,
 * so the SDK alone decides what order of calls it needs.
 */
package com.ly.um;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ly.utils.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng盟管理器
 */
public class UmengManager {
    /**
     * Filled on the first getUmengManager call; the null check and the assignment are not
     * synchronized.
     */
    public static UmengManager umengManager;

    public static UmengManager getUmengManager() {
        if (umengManager == null) {
            umengManager = new UmengManager();
        }
        return umengManager;
    }

    public void setScenarioType(Context context, int type) {
        // Only 1 (normal) and 2 (game) map to a scenario type; any other value is ignored and the
        // SDK keeps its current setting.
        switch (type) {
            case 1:
                MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
                break;
            case 2:
                MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_GAME);
                break;
        }
    }

    public void setSessionContinueMillis(long interval) {
        MobclickAgent.setSessionContinueMillis(interval);
    }

    //显式调用登录接口。
    public void onProfileSignIn(String userID) {
        MobclickAgent.onProfileSignIn(userID);
    }

    //String provider：自定义  账号来源（渠道）
    //String ID：登录用户账号ID
    public void onProfileSignIn(String provider, String ID) {
        MobclickAgent.onProfileSignIn(provider, ID);
    }

    //监听非程序终止
    public void onKillProcess(Context context) {
        Logger.errord("onKillProcess");
        MobclickAgent.onKillProcess(context);
    }

    /**
     * onPageStart and onResume record nothing, while onPause and onPageEnd both end the named page
     * in the SDK.
     */
    public void onPageStart(String pageName) {
    }

    public void onResume(Context context, String pageName) {
    }

    public void onPause(Context context, String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    public void onPageEnd(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }

    //开启自动加密
    public void enableEncrypt(boolean enable) {
        MobclickAgent.enableEncrypt(enable);
    }

    public void reportError(Context context, String exception) {
        MobclickAgent.reportError(context, exception);
    }

    public void reportError(Context context, Throwable throwable) {
        MobclickAgent.reportError(context, throwable);
    }

    // 开启统计log详情
    public void setDebugMode(boolean flag) {
        MobclickAgent.setDebugMode(flag);
    }

    public void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    public void onEvent(final Context context, final String event, HashMap maps) {
        MobclickAgent.onEvent(context, event, maps);
    }

    public void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        MobclickAgent.onEventValue(context, eventId, map, value);
    }

    /**
     * Reads application-level meta-data, so the key must be declared under the application element
     * of the manifest, not under an activity.
     */
    public static String getChannelName(Context ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        try {
            PackageManager packageManager = ctx.getPackageManager();
            if (packageManager != null) {
                //注意此处为ApplicationInfo 而不是 ActivityInfo
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // String.valueOf turns a missing key into the text "null" and a number
                        // into its decimal text, so null comes back only for a null context, a
                        // null package manager or application info, absent meta-data, or a failed
                        // package lookup.
                        channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }
}
