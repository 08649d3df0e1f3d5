/*
 * Returns the installed app's version code by delegating to ApplicationVersionUtils.
 */
package com.xj.newMvp.utils;

import android.content.Context;

import com.ixlario.base.utils.ApplicationVersionUtils;

public class VersionUtils {

    /**
     * 当前应用的版本号，取不到时为 0
     */
    public static int getVersionCode(Context context) {
        return ApplicationVersionUtils.getVersionCode(context);
    }
}
