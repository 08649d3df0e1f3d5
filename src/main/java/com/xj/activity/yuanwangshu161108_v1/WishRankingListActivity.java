/*
 * Shows a two-tab ranking screen. The base tab-pager activity asks this class for its fragments
 * and titles, and these methods append to the base class's inherited lists. Tab order comes from
 * append order, so WishListFragment1 is the first tab, under the first title.
 */
package com.xj.activity.yuanwangshu161108_v1;

import android.support.v4.app.Fragment;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 愿望排行榜
 */
public class WishRankingListActivity extends BaseTabViewPagerActivity {
    private Fragment fragment1, fragment2;

    @Override
    protected List<Fragment> getFragments() {
        // Each call builds new fragments and appends them to the inherited list rather than
        // replacing it.
        fragment1 = new WishListFragment1();
        fragment2 = new WishListFragment2();
        fragments.add(fragment1);
        fragments.add(fragment2);
        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        // The titles must stay in the same order as the fragments added in getFragments, because
        // each title labels the fragment at the same index.
        titles.add("已实现愿望榜");
        titles.add("乐善排行榜");
        return titles;
    }

    @Override
    public void initView() {

        super.initView();
        setTitleText("愿望排行榜");
        ShowContentView();
    }

    @Override
    public void initData() {
    }

    @Override
    public void setValue() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wishlist;
    }

}
