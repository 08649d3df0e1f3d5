/*
 * A fans screen that only sets its title to 粉丝, shows its content view and supplies
 * R.layout.myfans_activity; its other lifecycle hooks do nothing.
 */
package com.xj.activity.skx;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class MyFansActivity extends BaseAppCompatActivityLy {


    @Override
    public void initView() {
        setTitleText("粉丝");
        ShowContentView();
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
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.myfans_activity;
    }

    @Override
    public void setValue() {

    }
}
