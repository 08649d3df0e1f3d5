/*
 * Decodes a drawable resource and returns a copy scaled to a square bitmap, sized for the screen's
 * density and filtered while scaling.
 */
package com.xj.newMvp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 把图片资源缩放成底部标签图标的大小（25dp 见方）
 */
public class MyImageLoader {

    private static final int ICON_DP = 25;

    public static Bitmap getBitmapWithSize(Context context, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // The cast truncates: at density 1.5, 25 × 1.5 = 37.5 gives 37 pixels.
        int size = (int) (ICON_DP * context.getResources().getDisplayMetrics().density);
        return Bitmap.createScaledBitmap(bitmap, size, size, true);
    }
}
