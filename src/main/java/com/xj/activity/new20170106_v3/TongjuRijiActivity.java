/*
 * Shows a three-tab pager whose fragments each get the same uid ("data0") and floor_id ("data1")
 * taken from the intent. getFragments and getTitles fill the inherited lists in matching order, so
 * tab i shows fragment i under title i.
 */
package com.xj.activity.new20170106_v3;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 同居日记
 */

public class TongjuRijiActivity extends BaseTabViewPagerActivity {

    private Fragment zhenxinhuadamaoxianFragment;//真心话大冒险
    private Fragment fragment2;
    private Fragment fragment3;

    private String uid = "";
    private String floor_id = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_tongjuriji;
    }

    @Override
    public void initView() {
        super.initView();

        // A missing extra yields null rather than the empty-string default.
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("data0");
            floor_id = getIntent().getStringExtra("data1");
        }
    }

    @Override
    protected List<Fragment> getFragments() {
        setTitleText("同居日记");
        // One Bundle instance is shared as the arguments of all three fragments.
        Bundle bundle = new Bundle ();
        bundle.putString("data0",uid);
        bundle.putString("data1",floor_id);

        zhenxinhuadamaoxianFragment = new ZhenxinhuadamaoxianFragment();
        zhenxinhuadamaoxianFragment.setArguments(bundle);
        fragment2 = new ShoudaodezhufuFragment();
        fragment2.setArguments(bundle);
        fragment3 = new TongjurijiFragment3();
        fragment3.setArguments(bundle);

        // Fragments are appended to the inherited list without clearing it. The order here must
        // match the titles added in getTitles.
        fragments.add(zhenxinhuadamaoxianFragment);
        fragments.add(fragment2);
        fragments.add(fragment3);

        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        //添加页卡标题
        titles.add("真心话大冒险");
        // The index order follows getFragments: index 1 is ShoudaodezhufuFragment and index 2 is
        // TongjurijiFragment3.
        titles.add("收到的祝福");
        titles.add("收到的贺礼");

        return titles;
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
