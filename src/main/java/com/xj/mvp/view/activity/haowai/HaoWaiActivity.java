/*
 * Tabbed screen that fills the inherited fragment and title lists with eight news fragments and
 * eight tab titles, then sets the screen title. Its other lifecycle hooks are empty, so each
 * fragment does its own loading and refreshing.
 */
package com.xj.mvp.view.activity.haowai;

import android.support.v4.app.Fragment;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseTabViewPagerActivityMvp;

import java.util.ArrayList;
import java.util.List;

public class HaoWaiActivity extends BaseTabViewPagerActivityMvp {

    @Override
    protected List<Fragment> getFragments() {
        // Adds to the inherited fragments list instead of making a new one, so the order here is
        // the tab order and each call adds eight more entries.
        fragments.add(new HaoWaiFragmentTj());
        fragments.add(new HaoWaiFragment1());
        fragments.add(new HaoWaiFragment2());
        fragments.add(new HaoWaiFragment3());
        fragments.add(new HaoWaiFragment4());
        fragments.add(new HaoWaiFragment5());
        fragments.add(new HaoWaiFragment6());
        fragments.add(new HaoWaiFragment7());
        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        // Eight titles in the same order as the eight fragments in getFragments; keep both lists
        // aligned when adding or moving a tab.
        titles.add("推荐");
        titles.add("搞笑");
        titles.add("情感");
        titles.add("美女");
        titles.add("电影");
        titles.add("游戏");
        titles.add("动漫");
        titles.add("视频");
        return titles;
    }

    @Override
    public void initView() {
        super.initView();
        setActivityTitle("赛客号外");
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_haowai;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
}
