/*
 * Base Activity that registers each new screen with the push manager and pushes it onto the
 * AppManager activity list in onCreate, then removes it in onDestroy. Subclasses must call super
 * in both methods, or the list keeps stale entries or misses screens.
 */
package com.xj.saikenew.newdemand.base;

import android.app.Activity;
import android.os.Bundle;

import com.ly.appmanager.AppManager;
import com.ly.um.push.UMengPushManager;
import com.ly.utils.Logger;

/**
 * 基本的activity
 *
 */
public class BaseActivity extends Activity {
    /**
     * Static, so all subclasses share it. It holds the simple class name of the most recently
     * created activity, which is not necessarily the one reading it.
     */
    public static String TAG = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UMengPushManager.getmInstance().onAppStart(this);
        AppManager.getAppManager().addActivity(this);
        TAG = this.getClass().getSimpleName().toString();

        Logger.errord("打开页面",toString());
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the activity leaves the manager's list once it is
        // destroyed.
        AppManager.getAppManager().removeActivity(this);

    }

}
