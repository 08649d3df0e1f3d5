/*
 * Offers an `init(Context)` entry point whose body is empty, so calling it does nothing.
 */
package com.xj.alibc;

import android.content.Context;

/**
 * 阿里百川初始化
 */
public class AlibcManager {

    public static void init(final Context context) {
    }
}
