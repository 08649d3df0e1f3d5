/*
 * Hosts four welfare tabs: 待领取, 未使用, 已使用 and 已失效. Each tab is backed by an UptopWelfareFragment
 * whose type is the tab index as a string, "0" to "3". The help icon opens a web page titled
 * 上榜福利说明.
 */
package com.xj.message;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ly.base.BaseTabViewPagerActivity;
import com.xj.activity.newactivity20160315.PublicInfoWebActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 上榜福利
 */
public class UptopWelfareActivity extends BaseTabViewPagerActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_uptop_welfare;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("上榜福利");
        rightImg.setImageResource(R.mipmap.certification_icon_help);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = UptopWelfareActivity.this.activity;
                String urlTitle[] = {"http://app.service.example/index/rankmemo.html", "上榜福利说明"};
                PublicStartActivityOper.startActivity(activity, PublicInfoWebActivity.class, urlTitle);
            }
        });
    }

    @Override
    protected ArrayList<String> getTitles() {
        // Tab titles are appended in the same order that getFragments creates fragments, so title
        // i sits over the fragment of type i.
        titles.add("待领取");
        titles.add("未使用");
        titles.add("已使用");
        titles.add("已失效");
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        // Fragment i gets the type String.valueOf(i). For example, the third tab, 已使用, gets type
        // "2".
        for (int i=0;i<4;i++){
            UptopWelfareFragment  uptopWelfareFragment = new UptopWelfareFragment();
            uptopWelfareFragment.setType(String.valueOf(i));
            fragments.add(uptopWelfareFragment);
        }
        return fragments;
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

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
}
