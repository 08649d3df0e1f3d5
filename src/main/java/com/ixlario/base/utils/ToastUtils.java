/*
 * Shows short toasts through the application context, so the toast is not tied to the activity
 * passed in. showCenter moves the toast to the middle of the screen.
 */
package com.ixlario.base.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void show(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 屏幕中间的提示
     */
    public static void showCenter(Context context, String msg) {
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
