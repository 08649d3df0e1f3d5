/*
 * Hosts one TaXuniFamillyv3 fragment in R.id.frame_layout and hands it the "data0" string extra
 * from the launching intent, under the same key. All other lifecycle hooks are empty.
 */
package com.xj.activity.new20170106_v3;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class TaxuniFamilyActvity_v3 extends BaseAppCompatActivityLy {

    private String uid = "";

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_taxunifamilly_actvity_v3;
    }

    @Override
    public void initView() {
        ShowContentView();
        // The base activity's title bar is hidden, so any header must come from the fragment's
        // layout.
        setTitle_layoutVisbility(false);

        // If the intent lacks "data0", getStringExtra returns null, which replaces the
        // empty-string default and is passed on to the fragment as null.
        uid = getIntent ().getStringExtra ("data0");

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        /*开启一个Fragment事务*/
        TaXuniFamillyv3 taXuniFamillyv3 = new TaXuniFamillyv3();
        // The fragment reads the id from its arguments under "data0", the same key the intent
        // used.
        Bundle bundle = new Bundle ();
        bundle.putString ( "data0",uid );
        taXuniFamillyv3.setArguments ( bundle );
        fragmentTransaction = fragmentManager.beginTransaction();
        /*向容器内加入Fragment*/
        fragmentTransaction.replace(R.id.frame_layout,taXuniFamillyv3);
        /*提交事务*/
        fragmentTransaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
