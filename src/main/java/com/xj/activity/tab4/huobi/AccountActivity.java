/*
 * Hosts the three account-query tabs (C币, 钻石, 愿望树) in the base class's view pager, with a filter
 * icon in the title bar's right layout. Clicking the icon opens a ScreeningDialog, and its
 * confirmed type, year and month go to the first two fragments through their search methods, each
 * of which reloads from page one. Changing page hides the icon on the third tab and shows it on
 * the others, so the filter appears only on tabs that receive it. The fragment references are kept
 * in fields so that the dialog callback can reach those same instances.
 */
package com.xj.activity.tab4.huobi;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.BaseTabViewPagerActivity;
import com.ly.utils.PhoneUtils;
import com.xj.activity.tab4.ScreeningDialog;
import com.xj.divineloveparadise.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户
 */

public class AccountActivity extends BaseTabViewPagerActivity{

    /**
     * Filter icon added to rightLayout in initView; event sets its click handler, so initView must
     * run before event.
     */
    private ImageView child;
    private ScreeningDialog screeningDialog;
    private AccountFragment1 fragment1;
    private AccountFragment2 fragment2;
    private AccountFragment3 fragment3;

    @Override
    public int getLayoutId() {
        return R.layout.linju_activity;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("账户");
        setRightLayoutVisibility(true);
        child=new ImageView(context);
        child.setImageResource(R.drawable.sx_r2_c2);
        child.setPadding(PhoneUtils.dipToPixels(2), PhoneUtils.dipToPixels(2), 0, PhoneUtils.dipToPixels(2));
        // The icon is 65×25 dp, converted to pixels, with 2 dp padding on every side except the
        // right.
        rightLayout.addView(child, new RelativeLayout.LayoutParams(PhoneUtils.dipToPixels(65), PhoneUtils.dipToPixels(25)));
        screeningDialog =new ScreeningDialog(context);
        ShowContentView();
    }

    /**
     * This order fixes the pager positions: index 2 is AccountFragment3, which onPageSelected
     * relies on, and getTitles adds its labels in the same order.
     */
    @Override
    protected List<Fragment> getFragments() {
        fragment1=new AccountFragment1();
        fragment2=new AccountFragment2();
        fragment3=new AccountFragment3();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        titles.add("C币查询");
        titles.add("钻石查询");
        titles.add("愿望树查询");
        return titles;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void event() {
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                screeningDialog.show(new ScreeningDialog.OperListener(){
                    @Override
                    public void okClick(int check_type, String year, String month) {
                        fragment1.search(check_type,year,month);
                        fragment2.search(check_type,year,month);
                    }
                });
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position==2){//愿望树查询没有筛选
                    setRightLayoutVisibility(false);
                } else {
                    setRightLayoutVisibility(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
