/*
 * Hosts BabyStreeFragment in a plain frame layout under a fixed title; the remaining base-class
 * hooks do nothing.
 */
package com.xj.mvp.view.activity;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.fragment.BabyStreeFragment;

/**
 * 我的宝贝：淘宝客商品街（BabyStreeFragment）
 */
public class MyBabyActivity extends BaseAppCompatActivityLy {

    @Override
    public int getLayoutId() {
        return R.layout.activity_fragment_frame;
    }

    @Override
    public void initView() {
        setTitleText("我的宝贝");
        ShowContentView();
        // A new fragment is added every time initView runs, and the activity keeps no reference to
        // it.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, new BabyStreeFragment()).commit();
    }

    @Override
    public void event() {
    }

    @Override
    public void initData() {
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
