/*
 * Writes error-level logs under a default or given tag while the mutable DEBUG flag is on; null
 * messages print as "null".
 */
package org.pelvenix.skutils;

import android.util.Log;

/**
 * 日志, DEBUG 为 false 时不输出
 */
public class AppLog {

    public static boolean DEBUG = true;

    private static final String TAG = "AppLog";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
