/*
 * Requests runtime permissions through a headless fragment. request works out which of the asked
 * permissions are missing and calls the listener at once when none are or when the platform
 * predates runtime permissions. Otherwise it adds a RequestFragment that asks for just the missing
 * ones and calls the listener only if all are granted. init also tracks requestingActivity, and a
 * lifecycle watcher registered on the first call clears it when that activity is destroyed.
 * Denials are not reported.
 */
package org.pelvenix.skutils.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请运行时权限: 已全部授予时直接回调; 否则向用户申请, 全部授予后回调, 有拒绝的不回调.
 */
public class PermissionUtils {

    /**
     * Used as the fragment tag; each request adds a new fragment, so several may share it.
     */
    private static final String TAG = "org.pelvenix.skutils.permission";

    /**
     * 最近一次申请权限的界面 (PermissionDialog 用它弹框)
     */
    public static Activity requestingActivity;

    /**
     * Static, so the lifecycle callbacks are registered once per process however many activities
     * call init.
     */
    private static boolean watching;

    private final Activity activity;

    private PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    public static PermissionUtils init(Activity activity) {
        requestingActivity = activity;
        if (!watching) {
            watching = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity act, android.os.Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity act) {
                }

                @Override
                public void onActivityResumed(Activity act) {
                }

                @Override
                public void onActivityPaused(Activity act) {
                }

                @Override
                public void onActivityStopped(Activity act) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity act, android.os.Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity act) {
                    // Clears only if the destroyed activity is still the latest requester;
                    // otherwise a later init has already replaced it.
                    if (requestingActivity == act) {
                        requestingActivity = null;
                    }
                }
            });
        }
        return new PermissionUtils(activity);
    }

    public void requestCamera(PermissionListener listener) {
        request(listener, Manifest.permission.CAMERA);
    }

    public void requestStorage(PermissionListener listener) {
        request(listener, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void request(PermissionListener listener, String... permissions) {
        List<String> lacks = new ArrayList<String>();
        // Example: for storage with read granted and write not, lacks holds only write, and only
        // write is asked for.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacks.add(permission);
            }
        }
        // Below API 23 the listener fires even when lacks is not empty.
        if (lacks.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            listener.onSuccess();
            return;
        }
        FragmentManager fm = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // The fields are set before the commit because onCreate, which runs when the transaction
        // executes, reads them.
        fragment.permissions = lacks.toArray(new String[0]);
        fragment.listener = listener;
        // commitAllowingStateLoss lets the request go through even after the activity has saved
        // its state.
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * 无界面的 Fragment, 借它接收申请结果
     */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        PermissionListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // 被系统重建时没有申请信息, 直接移除
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is fixed; the result handler does not look at it.
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The fragment removes itself before checking results, so it is gone whatever the
            // outcome.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // An empty result, as when the request is interrupted, is treated like a denial: no
            // callback.
            if (grantResults.length == 0) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            listener.onSuccess();
        }
    }
}
