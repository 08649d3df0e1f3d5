/*
 * Shows a static screen: initView sets the title "角色扮演" and reveals the content of the layout
 * juese_bany_activity, and the other hooks are empty.
 */
package com.xj.activity.tab4;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

public class JueseBanyActivity extends BaseActivityLy {


    @Override
    public void initView() {
        setTitleText("角色扮演");
        ShowContentView();
    }

    @Override
    public void event() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.juese_bany_activity;
    }

    @Override
    public void initData() {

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
