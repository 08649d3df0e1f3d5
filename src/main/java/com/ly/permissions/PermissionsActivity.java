/*
 * A screen with no content that requests a set of runtime permissions and reports the outcome
 * through setResult. startActivityForResult packs the permissions and an explanation text into the
 * intent. onResume checks them each time the screen comes to the front: it finishes at once when
 * all are granted and otherwise asks the system once. A denial opens a dialog that either ends
 * with PERMISSIONS_DENIED or sends the user to the app's settings page, and onResume checks again
 * on return.
 */
package com.ly.permissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

/**
 * 申请权限的页面(无界面). 全部授予时结果为 PERMISSIONS_GRANTED; 有拒绝的, 先用 desc 说明原因,
 * 用户可去系统设置中授予, 否则结果为 PERMISSIONS_DENIED.
 */
public class PermissionsActivity extends Activity {

    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    private static final int REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "com.ly.permissions.extra_permission";
    private static final String EXTRA_DESC = "com.ly.permissions.extra_desc";

    private PermissionsChecker checker;
    /**
     * Guards against asking twice: the system permission prompt pauses and resumes this activity,
     * and without the flag each resume would raise a new prompt.
     */
    private boolean requested;

    public static void startActivityForResult(Activity activity, int requestCode, String desc, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_DESC, desc);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checker = new PermissionsChecker(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (!checker.lacksPermissions(permissions)) {
            finishWith(PERMISSIONS_GRANTED);
        } else if (!requested) {
            requested = true;
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One non-granted entry is enough to show the explanation dialog, and the method returns
        // before any result is set.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showMissingPermissionDialog();
                return;
            }
        }
        // An empty grantResults neither shows the dialog nor finishes, so the screen stays open.
        if (grantResults.length > 0) {
            finishWith(PERMISSIONS_GRANTED);
        }
    }

    private void showMissingPermissionDialog() {
        // Not cancelable, so the dialog closes only through one of its two buttons; its message is
        // the desc given to startActivityForResult.
        new AlertDialog.Builder(this)
                .setTitle("权限申请")
                .setMessage(getIntent().getStringExtra(EXTRA_DESC))
                .setCancelable(false)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishWith(PERMISSIONS_DENIED);
                    }
                })
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 从设置回来时 onResume 会再检查一次
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        // Clearing the flag lets onResume ask again if a permission is still
                        // missing on return.
                        requested = false;
                        startActivity(intent);
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Leaving with back is reported as a denial.
        finishWith(PERMISSIONS_DENIED);
    }

    private void finishWith(int result) {
        setResult(result);
        finish();
    }
}
