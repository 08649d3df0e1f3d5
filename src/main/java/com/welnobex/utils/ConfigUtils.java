/*
 * Converts dp to pixels with the display density, rounding by adding 0.5 before truncating to int.
 */
package com.welnobex.utils;

import android.content.Context;

public class ConfigUtils {

    public static int dip2px(Context context, float dpValue) {
        // Example: 3dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
