/*
 * Same as ListenActivity, but for support-library FragmentActivity screens: registers in onCreate
 * and unregisters in onDestroy with ListenApplication.
 */
package com.ixlario.base.application;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ListenFragmentActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ListenApplication) getApplication()).addActive(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((ListenApplication) getApplication()).removeActive(this);
    }
}
