/*
 * Shows a screen titled "我的房屋" from the myhouse_activity layout, with no data or events: initView
 * only sets the title and switches to the content view, and every other lifecycle hook is empty.
 */
package com.xj.activity.tab1;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

public class MyHouseActivity extends BaseActivityLy {

    @Override
    public void initView() {
        setTitleText("我的房屋");
        ShowContentView();

    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.myhouse_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

}
