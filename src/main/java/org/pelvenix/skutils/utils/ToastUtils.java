/*
 * Builds the toast on the main thread: it runs at once when already there and posts to a
 * main-looper handler otherwise.
 */
package org.pelvenix.skutils.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 短提示, 可在任何线程调用
 */
public class ToastUtils {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String msg) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                // The application context keeps the toast from holding the passed Activity.
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            handler.post(show);
        }
    }
}
