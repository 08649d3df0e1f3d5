/*
 * Closes the app's tracked activities when the user presses Home. While this activity is alive, it
 * listens for the system's close-system-dialogs broadcast. When the broadcast's reason extra is
 * "homekey", it asks ListenApplication to finish every activity in its list. The app's Application
 * class must be ListenApplication, or the cast throws.
 */
package com.ixlario.base.application;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class HomeKeyFinishActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerHomePressReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterHomePressReceiver();
    }

    /**
     * The receiver is built with the activity, so onCreate registers it and onDestroy unregisters
     * the same instance. Other close-dialog reasons, and a missing reason extra, are ignored.
     */
    private final BroadcastReceiver mHomePressReceiver = new BroadcastReceiver() {
        final String SYSTEM_DIALOG_REASON_KEY = "reason";
        final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                if (reason != null) {
                    if (reason.equals(SYSTEM_DIALOG_REASON_HOME_KEY)) {
                        ((ListenApplication) getApplication()).clearAllActive();
                    }
                }
            }
        }
    };


    /**
     * Registering here and unregistering in onDestroy pairs the two calls, so the receiver is not
     * left registered after the activity is gone.
     */
    private void registerHomePressReceiver() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        this.registerReceiver(mHomePressReceiver, intentFilter);
    }

    private void unregisterHomePressReceiver() {
        if (mHomePressReceiver != null) {
            unregisterReceiver(mHomePressReceiver);
        }
    }
}
