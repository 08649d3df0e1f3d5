/*
 * Container screen that sets its title, shows the title bar's right-side area and displays
 * activity_huodong. It loads no data and wires no events itself.
 */
package com.xj.activity.newactivity20160315;

import android.support.v4.app.Fragment;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class HuodongActivity extends BaseAppCompatActivityLy {

    private Fragment fragment1;
    private Fragment fragment2;

    @Override
    public void initView() {
        setTitleText("福利速递");
        // Makes the right-hand part of the title bar visible.
        setRightLayoutVisibility(true);
        ShowContentView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_huodong;
    }
}
