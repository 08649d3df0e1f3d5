/*
 * Wraps android.util.Log behind a public, writable DEBUG switch; every message goes through
 * String.valueOf, so a null message prints as the text null.
 */
package com.ly.utils;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * 日志. DEBUG 为 false 时什么都不输出; 带 boolean 的方法在该参数为 false 时也不输出.
 */
public class Logger {

    public static boolean DEBUG = true;

    private static final String TAG = "Logger";

    public static void LOG(boolean show, String msg) {
        if (DEBUG && show) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void LOG(String tag, String msg) {
        if (DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /**
     * Logs under the fixed TAG, not under a caller tag.
     */
    public static void errord(String msg) {
        errord(true, msg);
    }

    public static void errord(String tag, String msg) {
        if (DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void errord(boolean show, String msg) {
        if (DEBUG && show) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (DEBUG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /**
     * Debug-level output under the fixed TAG.
     */
    public static void logd(String msg) {
        d(TAG, msg);
    }

    public static void log(String tag, String msg) {
        LOG(tag, msg);
    }

    /**
     * 记录即将被回收的图片的大小, 查内存用
     */
    public static void recycleDebugLoggger(Bitmap bitmap, String from) {
        // Does nothing for a null bitmap; otherwise it logs the width, the height and whether the
        // bitmap is already recycled.
        if (DEBUG && bitmap != null) {
            Log.d(TAG, from + " recycle " + bitmap.getWidth() + "x" + bitmap.getHeight()
                    + " recycled:" + bitmap.isRecycled());
        }
    }
}
