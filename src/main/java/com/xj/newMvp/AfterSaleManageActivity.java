/*
 * Shows the after-sales records as three pages: all, in progress and completed. A tab bar and a
 * view pager keep each other's position in step. The "isMyshop" extra chooses the title and is
 * passed to every page fragment, so the same screen serves both the buyer's own after-sales and
 * shop-side management.
 */
package com.xj.newMvp;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hannesdorfmann.mosby.MosbyActivity;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.adapter.PagerAdapter;
import com.xj.newMvp.fragment.AfterSaleManageFragment;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.StringUtil;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

public class AfterSaleManageActivity extends MosbyActivity {
    @BindView(R.id.tl_common)
    CommonTabLayout mTlCommon;
    @BindView(R.id.viewPager_order)
    ViewPager mViewpagerParticipation;
    /**
     * 存放tab
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Defaults to "0" and is overwritten in onCreate before initViewpager passes it to the
     * fragments.
     */
    private String isMyshop="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        TitleBar titleBar = new TitleBar(4, this);
        // A missing extra becomes "0", so the equals check below cannot throw and falls through to
        // the buyer title.
        isMyshop = StringUtil.strNullToDefault(getIntent().getStringExtra("isMyshop"),"0");
        if (isMyshop.equals("0")) {
            titleBar.setTitle("我的售后");
        } else {
            titleBar.setTitle("售后管理");
        }
        initTabs();
        initViewpager();
    }

    private void initTabs() {
        // Tab order must match the fragment order in initViewpager, because both sides map by
        // index only: 0 all, 1 in progress, 2 completed.
        final ArrayList<CustomTabEntity> tab_entities = new ArrayList<>();
        tab_entities.add(new TabEntity("全部"));
        tab_entities.add(new TabEntity("售后中"));
        tab_entities.add(new TabEntity("已完成"));
        mTlCommon.setTabData(tab_entities);
        mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to page; onPageSelected below handles the reverse direction for swipes.
                mViewpagerParticipation.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    private void initViewpager() {
        // The first argument is the status code for each page, "0" to "2", matching the tab
        // indexes.
        AfterSaleManageFragment f1 = new AfterSaleManageFragment("0",isMyshop);
        AfterSaleManageFragment f2 = new AfterSaleManageFragment("1",isMyshop);
        AfterSaleManageFragment f3 = new AfterSaleManageFragment("2",isMyshop);
        mFragments.add(f1);
        mFragments.add(f2);
        mFragments.add(f3);
        PagerAdapter mAdapter = new PagerAdapter(getSupportFragmentManager(), mFragments);
        mViewpagerParticipation.setAdapter(mAdapter);
        // With three pages, a limit of 2 on each side keeps every fragment alive, so switching
        // tabs never rebuilds a page.
        mViewpagerParticipation.setOffscreenPageLimit(2);
        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTlCommon.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
