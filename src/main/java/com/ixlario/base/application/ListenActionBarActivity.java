/*
 * Adds itself to ListenApplication's activity list on creation and removes itself on destruction,
 * so clearAllActive can finish it while it lives.
 */
package com.ixlario.base.application;

import android.app.Activity;
import android.os.Bundle;

public class ListenActionBarActivity extends Activity {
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
