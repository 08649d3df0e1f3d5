/*
 * Full-screen host for the chore list. It reads the house id from the intent extra data0 and
 * places an AnpaijiawuListFragment carrying that id into frame_layout. The other base-class hooks
 * stay empty because the fragment does the loading, display and selection.
 */
package com.xj.activity.new20170106_v3;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class AnpaijiawuListActivity extends BaseAppCompatActivityLy {

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private String houseuid = "";

    private String taid = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_anpaijiawulist;
    }

    @Override
    public void initView() {
        ShowContentView();
        // Hides the activity's own title bar.
        setTitle_layoutVisbility(false);
        taid = getIntent().getStringExtra("data0");
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        AnpaijiawuListFragment fragment = new AnpaijiawuListFragment();
        Bundle bundle = new Bundle();
        // Passed under the same key data0, which the fragment reads from its arguments in
        // initView.
        bundle.putString("data0", taid);
        fragment.setArguments(bundle);
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_layout, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }
}
