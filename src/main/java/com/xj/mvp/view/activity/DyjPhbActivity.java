/*
 * Ranking screen built on the tab view-pager base: it supplies the layout, two ranking fragments
 * and two tab titles, and sets the screen title after base setup.
 */
package com.xj.mvp.view.activity;

import android.support.v4.app.Fragment;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseTabViewPagerActivityMvp;

import java.util.ArrayList;
import java.util.List;

public class DyjPhbActivity extends BaseTabViewPagerActivityMvp {

    @Override public int getLayoutId() {
        return R.layout.activity_dyjphb;
    }

    @Override public void event() {

    }

    DyjPhbFragment1 dyjPhbFragment1;
    DyjPhbFragment2 dyjPhbFragment2;

    /**
     * Adds to the inherited list in the same order as getTitles, so the first title goes with
     * DyjPhbFragment1 and the second with DyjPhbFragment2.
     */
    @Override protected List<Fragment> getFragments() {
        dyjPhbFragment1 = new DyjPhbFragment1();
        dyjPhbFragment2 = new DyjPhbFragment2();
        fragments.add(dyjPhbFragment1);
        fragments.add(dyjPhbFragment2);
        return fragments;
    }

    @Override protected ArrayList<String> getTitles() {
        titles.add("日榜");
        titles.add("总榜");
        return titles;
    }


    @Override
    public void initView() {
        super.initView();
        // Runs after super.initView so the base setup is done before the title is set.
        setActivityTitle("大赢家排行榜");
    }

    @Override
    public void initData() {

    }

    @Override public void setValue() {

    }

    @Override public void refresh() {

    }

    @Override public void refreshByNet() {

    }
}
