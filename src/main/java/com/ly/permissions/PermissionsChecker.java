/*
 * Checks through ContextCompat whether each given runtime permission is granted to the app.
 */
package com.ly.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 检查权限是否已授予
 */
public class PermissionsChecker {

    private final Context context;

    public PermissionsChecker(Context context) {
        // Keeps only the application context, so a checker built from an activity does not hold on
        // to that activity.
        this.context = context.getApplicationContext();
    }

    /**
     * 有任何一个权限未授予时返回 true
     */
    public boolean lacksPermissions(String... permissions) {
        // Stops at the first missing permission; an empty argument list returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
