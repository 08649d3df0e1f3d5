/*
 * Shows a fixed prompt. Its cancel button only closes it, and its second button opens this app's
 * details page in system settings, where the user can grant what was denied.
 */
package org.pelvenix.skutils.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝后的提示框: 去设置 打开本应用的系统设置页
 */
public class PermissionDialog {
    private final Context context;

    public PermissionDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限, 请到设置中打开")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The package: URI picks which app's details page the settings action
                        // opens.
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
