/*
 * Tabbed screen with two pages under one title: the base activity asks getFragments for the pages
 * and getTitles for their tab labels, while the other lifecycle hooks do nothing.
 */
package com.xj.activity.new20170106_v3;

import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.activity.tab1.NewFamilyFragment1;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 结交密友
 */
public class ZujianJiaTingActivity_v3 extends BaseTabViewPagerActivity {
    private Fragment fragment1,fragment2;
    @Override
    protected List<Fragment> getFragments() {
        // NewFamilyFragment1 is added first and FasongdeFamilyFragment second, so their order must
        // match the order of the titles in getTitles.
        fragment2=new NewFamilyFragment1();
        fragment1=new FasongdeFamilyFragment();
        fragments.add(fragment2);
        fragments.add(fragment1);
        return fragments;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("结交密友");
    }

    @Override
    protected ArrayList<String> getTitles() {
        // Each label is appended to the inherited list, so the first label belongs to the first
        // fragment added in getFragments.
        titles.add("收到的邀请函");
        titles.add("发出的邀请函");
        return titles;
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zujianjiating_v3;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }
}
