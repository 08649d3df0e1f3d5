/*
 * Hosts the user's own gift records as two tabs, received then sent, using the tab and pager setup
 * of BaseTabViewPagerActivity; each fragment loads its own data, so the lifecycle hooks here are
 * left empty.
 */
package com.xj.villa.gift;

import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的礼物界面
 */
public class MyGiftRecordActivity extends BaseTabViewPagerActivity {
    private Fragment myReceivedGiftFragment;
    private Fragment mySendedGiftFragment;

    @Override
    protected List<Fragment> getFragments() {
        myReceivedGiftFragment = new MyReceivedGiftFragment();
        mySendedGiftFragment = new MySendedGiftFragment();
        fragments.add(myReceivedGiftFragment);
        fragments.add(mySendedGiftFragment);
        return fragments;
    }

    @Override
    public void initView() {
        super.initView();

        setTitleText("礼物");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_gift;
    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    protected ArrayList<String> getTitles() {
        // Titles are added in the same order as the fragments in getFragments, so tab 0 is
        // received gifts and tab 1 is sent gifts.
        titles.add("收到的礼物");
        titles.add("送出的礼物");
        return titles;
    }

}
