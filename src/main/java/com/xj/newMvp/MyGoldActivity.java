/*
 * Shows the user's cash coupons as three MyGoldFragment pages in a ViewPager, kept in step with a
 * CommonTabLayout in both directions. The title bar's right-hand text opens GoldShareActivity.
 * mTlCommon and mViewpagerParticipation are assigned by MyGoldActivity_ViewBinding. They must be
 * non-null by the time onCreate calls initTabs and initViewpager, which wire the two views to each
 * other.
 */
package com.xj.newMvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.adapter.PagerAdapter;
import com.xj.newMvp.fragment.MyGoldFragment;
import com.xj.newMvp.utils.TitleBar;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

public class MyGoldActivity extends MosbyActivity {

    /**
     * Package-private so the binding class in this package can assign it directly.
     */
    CommonTabLayout mTlCommon;
    ViewPager mViewpagerParticipation;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as MyOrderActivity, so the tl_common and viewPager_order ids are
        // found by both bindings.
        setContentView(R.layout.activity_myorder);
        TitleBar titleBar = new TitleBar(6, this);
        titleBar.setTitle("我的现金券");
        titleBar.setRightTextColor("#1a1a1a");
        titleBar.setRightText("分享记录");
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // m_Instance is used as the Context because inside the anonymous listener, this
               // refers to the listener.
               Intent intent = new Intent(m_Instance,GoldShareActivity.class);
               startActivity(intent);
            }
        });
        initTabs();
        initViewpager();
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Tab order must match fragment order in initViewpager, since tab position i selects page
        // i.
        tabEntities.add(new TabEntity("未使用"));
        tabEntities.add(new TabEntity("未生效"));
        tabEntities.add(new TabEntity("已失效"));

        mTlCommon.setTabData(tabEntities);
        mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab-to-page half of the sync; onPageSelected below does the reverse, so swiping
                // and tapping stay consistent.
                mViewpagerParticipation.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewpager() {
        // Each fragment is given its page index as a string, "0" to "2", matching the tab at the
        // same position.
        MyGoldFragment myAllOrderFragment = new MyGoldFragment("0");
        MyGoldFragment pendingPayFragment = new MyGoldFragment("1");
        MyGoldFragment winningAnnouncedFragment = new MyGoldFragment("2");

        mFragments.add(myAllOrderFragment);
        mFragments.add(pendingPayFragment);
        mFragments.add(winningAnnouncedFragment);

        mViewpagerParticipation.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments));
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not rebuild
        // a fragment.
        mViewpagerParticipation.setOffscreenPageLimit(2);

        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTlCommon.setCurrentTab(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }
}
