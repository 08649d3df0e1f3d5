/*
 * Sets the title of an activity whose lifecycle hooks all do nothing; getLayoutId returns 0, so no
 * layout resource is named.
 */
package com.xj.activity.tab4;

import com.ly.base.BaseActivityLy;

public class MsgListActivity extends BaseActivityLy {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {
        setTitleText("悄悄话");

    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void setValue() {

    }


}
