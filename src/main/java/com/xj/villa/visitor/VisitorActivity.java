/*
 * Hosts the visitor lists as two tabs, pairing each fragment from getFragments with the title at
 * the same index from getTitles.
 */
package com.xj.villa.visitor;

import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:访客列表
 */
public class VisitorActivity extends BaseTabViewPagerActivity {

    private Fragment concernedVisitorFragment;
    private Fragment attentVisitorFragment;

    /**
     * Order matters: ConcernedVisitorFragment (request type "1") is the first tab and
     * AttentVisitorFragment (type "2") the second, matching "谁看过我" and "我看过谁".
     */
    @Override
    protected List<Fragment> getFragments() {

        concernedVisitorFragment = new ConcernedVisitorFragment();
        attentVisitorFragment = new AttentVisitorFragment();
        fragments.add(concernedVisitorFragment);
        fragments.add(attentVisitorFragment);
        return fragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initView() {
        // The base initView runs first, then the title text is set.
        super.initView();
        setTitleText("访客列表");
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    protected ArrayList<String> getTitles() {
        titles.add("谁看过我");
        titles.add("我看过谁");
        return titles;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }
}
