/*
 * Shows the user's group-buy orders in four tabs, each backed by a MyFightgroupsFragment built
 * with its index "0" to "3". initTabs creates the fragments and the tab labels in the same order,
 * and initViewpager hands the fragments to the pager. Selecting a tab moves the pager and
 * selecting a page moves the tab, so the two stay in step. mTlCommon and mViewpagerParticipation
 * must already be bound when initTabs runs.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.adapter.PagerAdapter;
import com.xj.newMvp.fragment.MyFightgroupsFragment;
import com.xj.newMvp.utils.TitleBar;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

public class MyFightGroupsActivity extends MosbyActivity {


    CommonTabLayout mTlCommon;
    ViewPager mViewpagerParticipation;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfightgroups);

        new TitleBar(4, this).setTitle("我的拼团");

        initTabs();
        initViewpager();
    }


    private void initTabs() {
        // The loop count must equal the number of tab labels below, so that fragment i and tab i
        // match.
        for (int i = 0; i < 4; i++) {
            MyFightgroupsFragment fragment = new MyFightgroupsFragment(String.valueOf(i));
            mFragments.add(fragment);
        }

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部"));
        tabEntities.add(new TabEntity("等待成团"));
        tabEntities.add(new TabEntity("拼团成功"));
        tabEntities.add(new TabEntity("拼团失败"));

        mTlCommon.setTabData(tabEntities);
        mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Moves the pager to the chosen tab; the pager listener then sets the same tab
                // again.
                mViewpagerParticipation.setCurrentItem(i);

            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private void initViewpager() {
        mViewpagerParticipation.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments));
        // With four pages and a limit of 3, every page stays within reach of any other, so no
        // fragment is torn down when the user switches tabs.
        mViewpagerParticipation.setOffscreenPageLimit(3);
        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the tab strip in step when the user swipes between pages.
                mTlCommon.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
