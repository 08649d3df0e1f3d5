/*
 * Shows the user's orders as MyAllOrderFragment pages. The "type" extra picks the mode: "2" gives
 * a single page with the tabs hidden, and any other value gives four pages tied to the tab layout,
 * opening at the "tab" extra. When "isGift" is "1", a dialog appears in either mode; its confirm
 * button stores a flag through CommonUtil.saveIsBoos and opens GoodsHomeActivity. The views are
 * assigned by MyOrderActivity_ViewBinding.
 */
package com.xj.newMvp;

import android.content.DialogInterface;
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
import com.xj.newMvp.dialog.CustomDialog;
import com.xj.newMvp.fragment.MyAllOrderFragment;
import com.xj.newMvp.utils.TitleBar;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.xj.wrapper.TabEntity;

import java.util.ArrayList;

public class MyOrderActivity extends MosbyActivity {

    CommonTabLayout mTlCommon;
    ViewPager mViewpagerParticipation;
    TitleBar titleBar;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Passed as the second argument to every fragment created in onCreate.
     */
    private String buyOrSell = "0";
    private String isGift; //"1"  成为店主    "0" 不是

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorder);
        titleBar = new TitleBar(4, this);
        buyOrSell = StringUtil.strNullToDefault(getIntent().getStringExtra("type"), "0");
        isGift = StringUtil.strNullToDefault(getIntent().getStringExtra("isGift"), "0");
        // Only the exact string "2" selects single-page mode; any other value takes the tabbed
        // path.
        if (buyOrSell.equals("2")) {

            MyAllOrderFragment myAllOrderFragment = new MyAllOrderFragment("0", buyOrSell);

            mFragments.add(myAllOrderFragment);

            // initTabs is never called in this mode, so the hidden tab layout gets no tab data and
            // no select listener.
            mTlCommon.setVisibility(View.GONE);
            titleBar.setTitle("待收益");

            initViewpager();
        } else {
            titleBar.setTitle("我的订单");

            // The first argument, "0" to "3", matches the tab position each fragment sits at.
            MyAllOrderFragment myAllOrderFragment = new MyAllOrderFragment("0", buyOrSell);
            MyAllOrderFragment pendingPayFragment = new MyAllOrderFragment("1", buyOrSell);
            MyAllOrderFragment winningAnnouncedFragment = new MyAllOrderFragment("2", buyOrSell);
            MyAllOrderFragment confirmGoodsFragment = new MyAllOrderFragment("3", buyOrSell);

            mFragments.add(myAllOrderFragment);
            mFragments.add(pendingPayFragment);
            mFragments.add(winningAnnouncedFragment);

            mFragments.add(confirmGoodsFragment);
            mTlCommon.setVisibility(View.VISIBLE);
            // Tab data is set before the starting index below is applied to the tab layout.
            initTabs();
            initViewpager();

            // For example, tab=2 shows the third page. The tab is also set directly, so it matches
            // even for tab=0, when the pager is already on that page and no page-change callback
            // fires.
            int index = getIntent().getIntExtra("tab", 0);
            mViewpagerParticipation.setCurrentItem(index);
            mTlCommon.setCurrentTab(index);
        }

        // Checked after either mode's pages are set up, so the dialog appears over the order list.
        if ("1".equals(isGift)) {
            CustomDialog dialog = new CustomDialog.Builder(m_Instance)
                    .setTitle("提示!")
                    .setMessage("恭喜您已成为店主，已获取店主权限哦！")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The flag is saved before navigation; this activity is not finished,
                            // so it stays on the back stack.
                            CommonUtil.saveIsBoos(m_Instance, "1");
                            Intent intent = new Intent(m_Instance, GoodsHomeActivity.class);
                            intent.putExtra("index", 1);
                            intent.putExtra("refu", "1");
                            startActivity(intent);
                        }
                    }).create();
            dialog.show();
        }
    }

    private void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部"));
        tabEntities.add(new TabEntity("待付款"));
        tabEntities.add(new TabEntity("待收货"));
        tabEntities.add(new TabEntity("已完成"));

        mTlCommon.setTabData(tabEntities);
        mTlCommon.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpagerParticipation.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViewpager() {
        
        mViewpagerParticipation.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragments));
        // A limit of 3 with four pages keeps all of them alive; in single-page mode it has no
        // effect.
        mViewpagerParticipation.setOffscreenPageLimit(3);

        mViewpagerParticipation.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page-to-tab sync; in single-page mode it still runs, but only on the hidden
                // layout.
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
