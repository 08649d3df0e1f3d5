/*
 * A screen with two tabs, each backed by a fragment. The base pager class reads getFragments and
 * getTitles and pairs the entries by position: the first fragment lists families the user formed,
 * the second those the user joined. The lifecycle hooks here do no work because each fragment
 * loads its own data.
 */
package com.xj.activity.tab1;

import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

public class MyFamillyActivity extends BaseTabViewPagerActivity {
    private Fragment fragment1;
    private Fragment fragment2;


    @Override
    public void initView() {
        super.initView();
        setTitleText("我的家庭");
        ShowContentView();
    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected List<Fragment> getFragments() {
        fragment1 = new MyFamillyFragment1();
        fragment2 = new MyFamillyFragment2();
        // The order must match the labels added in getTitles, since each tab takes its label from
        // the same index.
        fragments.add(fragment1);
        fragments.add(fragment2);
        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        // These append to an inherited list, so each call adds two more entries.
        titles.add("我组建的家庭");
        titles.add("我加入的家庭");
        return titles;
    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.msg_activity;
    }

    @Override
    public void refreshByNet() {

    }
}
