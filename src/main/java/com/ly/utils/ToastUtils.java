/*
 * Shows short text notices from any thread. Each public method wraps its work in runOnMain, which
 * runs it at once when already on the main looper and otherwise posts it to one shared main-looper
 * Handler, so toasts are built and shown on the main thread. The show overloads use the standard
 * toast, while the centered variants build a custom TextView toast through centerToast.
 * centerMyToast also uses the shared Handler to cancel its toast after a chosen delay.
 */
package com.ly.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.ly.base.MyBaseApplication;

/**
 * 提示. 可以在任何线程调用, 都在主线程显示.
 */
public class ToastUtils {

    /**
     * CenterToast 的 type: 1 提示失败/警告, 2 提示成功, 其他值不带图标
     */
    private static final int TYPE_WARN = 1;
    private static final int TYPE_SUCCESS = 2;

    /**
     * Bound to the main looper when the class loads, so anything posted from any thread runs on
     * the main thread; used by runOnMain and by the delayed cancel in centerMyToast.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(String msg) {
        show(MyBaseApplication.getContext(), msg);
    }

    public static void show(final Context context, final String msg) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 屏幕中间的提示
     *
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     * @param type     TYPE_WARN / TYPE_SUCCESS
     */
    public static void CenterToast(final String msg, final int duration, final int type) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                centerToast(msg, duration, type).show();
            }
        });
    }

    /**
     * 显示 millis 毫秒的中间提示
     */
    public static void centerMyToast(final String msg, final int millis, final int type) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Shown with LENGTH_LONG and then cut short by the delayed cancel below, so millis
                // only shortens the display: millis 1000 hides it after about one second, while a
                // value past the long duration finds nothing left to cancel.
                final Toast toast = centerToast(msg, Toast.LENGTH_LONG, type);
                toast.show();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toast.cancel();
                    }
                }, millis);
            }
        });
    }

    private static Toast centerToast(String msg, int duration, int type) {
        Context context = MyBaseApplication.getContext();
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setTextColor(0xffffffff);
        textView.setBackgroundColor(0xcc000000);
        int padding = PhoneUtils.dipToPixels(12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        // Only types 1 and 2 add an icon, drawn above the text; any other value leaves a plain
        // text box.
        if (type == TYPE_WARN) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.ic_dialog_alert, 0, 0);
        } else if (type == TYPE_SUCCESS) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, android.R.drawable.ic_dialog_info, 0, 0);
        }
        Toast toast = new Toast(context);
        toast.setView(textView);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }

    private static void runOnMain(Runnable runnable) {
        // Comparing loopers tells whether the caller is already on the main thread, where the work
        // can run directly instead of waiting for a queue turn.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
