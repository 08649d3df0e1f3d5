/*
 * Hosts a two-tab pager; the base class asks for its fragments and titles through getFragments and
 * getTitles. The TextView numtv shows the text of each YwsAccountEvent posted on EventBus, which
 * is registered in initView and unregistered in onDestroy. Each resume hides flkbt when no user is
 * logged in or when the user's gender value is 1. Taps on flkbt and gmbt open FulikaActivity and
 * BuyWishTreeActivity.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.divineloveparadise.R;
import com.xj.event.YwsAccountEvent;
import com.xj.utils.PublicStartActivityOper;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class YwsAccountActivity extends BaseTabViewPagerActivity {
    TextView numtv;
    TextView flkbt;
    TextView gmbt;
    private Fragment fr1, fr2;

    @Override
    public void initView() {
        // The base initView runs first, and ButterKnife.bind then fills numtv, flkbt and gmbt and
        // attaches the click listeners.
        super.initView();
        ButterKnife.bind(this);
        setTitleText("钻石账户");
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ywsaccount;
    }

    @Override
    public void refreshByNet() {}

    @Override
    public void initData() {}

    @Override
    protected List<Fragment> getFragments() {
        fr1 = new YwsAccountFragment1();
        fr2 = new YwsAccountFragment2();
        // Both fragments are appended to the inherited fragments list, and that same list is
        // returned.
        fragments.add(fr1);
        fragments.add(fr2);
        return fragments;
    }

    @Override
    protected ArrayList<String> getTitles() {
        titles.add("钻石获取");
        titles.add("钻石消耗");
        return titles;
    }

    @Override
    public void event() {}

    @Override
    public void setValue() {}

    @Override
    public void refresh() {}

    public void onEventMainThread(YwsAccountEvent event) {
        // A null event is ignored, and numtv keeps its previous text.
        if (event != null) {
            numtv.setText(event.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This check runs on every resume, so a login or logout made on another screen shows up
        // when the user returns here.
        if (isLogin()) {
            if (getUserInfo().getGender() == 1) {
                flkbt.setVisibility(View.GONE);
            } else {
                flkbt.setVisibility(View.VISIBLE);
            }
        } else {
            flkbt.setVisibility(View.GONE);
        }
    }

    /**
     * The generated binding routes both flkbt and gmbt here; the view id selects the screen, and
     * any other id does nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.flkbt:
                //我的福利卡
                PublicStartActivityOper.startActivity(context, FulikaActivity.class, new String[]{});
                break;
            case R.id.gmbt:
                //购买许愿树
                PublicStartActivityOper.startActivity(context, BuyWishTreeActivity.class, new String[]{});
                break;
        }
    }


}
