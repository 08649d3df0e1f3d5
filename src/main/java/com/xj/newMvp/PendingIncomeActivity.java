/*
 * Shows four pages of PendingIncomeFragment under a tab strip and keeps the strip and the
 * ViewPager in step in both directions. onCreate sets the layout and builds the tabs, then builds
 * the pager with its adapter. Only after both exist does it pick the start page from the "tab"
 * extra, which defaults to 0. PendingIncomeActivity_ViewBinding fills mTlCommon and
 * mViewpagerParticipation, and both must be set before initTabs touches them.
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
import com.xj.newMvp.fragment.PendingIncomeFragment;
import com.xj.newMvp.utils.TitleBar;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

public class PendingIncomeActivity extends MosbyActivity {
    CommonTabLayout mTlCommon;
    ViewPager mViewpagerParticipation;
    /**
     * Pages in tab order: index i holds the fragment built with the string argument "i", for i
     * from 0 to 3.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        new TitleBar(4, this).setTitle("待收益");
        initTabs();
        initViewpager();
        // This runs after initViewpager because the pager needs its adapter before setCurrentItem.
        // ViewPager clamps an out-of-range value, so a tab of 7 lands on page 3. The same number
        // is also given to the tab strip, so both start on the same position.
        int tab = getIntent().getIntExtra("tab", 0);
        mViewpagerParticipation.setCurrentItem(tab);
        mTlCommon.setCurrentTab(tab);
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部"));
        tabEntities.add(new TabEntity("待付款"));
        tabEntities.add(new TabEntity("待收货"));
        tabEntities.add(new TabEntity("待结算"));
        // Tab labels are tied to pages only by position, so the order of these four entries must
        // follow the order of mFragments.
        mTlCommon.setTabData(tabEntities);
        mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page: picking a tab moves the pager, and the pager then reports the new
                // page through onPageSelected below.
                mViewpagerParticipation.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewpager() {
        PendingIncomeFragment fragment1 = new PendingIncomeFragment("0");
        PendingIncomeFragment fragment2 = new PendingIncomeFragment("1");
        PendingIncomeFragment fragment3 = new PendingIncomeFragment("2");
        PendingIncomeFragment fragment4 = new PendingIncomeFragment("3");

        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);
        mFragments.add(fragment4);
        mViewpagerParticipation.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments));
        // A limit of 3 with four pages means every page is within reach of whichever page is
        // current, so the pager never drops a fragment when the user switches tabs.
        mViewpagerParticipation.setOffscreenPageLimit(3);
        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page to tab, so swiping the pager also moves the highlighted tab.
                mTlCommon.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
