/*
 * Returns the display density factor, for example 2.0 on a 320 dpi screen, as used for dp-to-pixel
 * conversion.
 */
package com.ixlario.base.utils;

import android.content.Context;

public class ScreenUtil {

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
