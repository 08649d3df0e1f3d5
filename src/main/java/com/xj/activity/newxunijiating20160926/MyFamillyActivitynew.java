/*
 * Shows a static screen from activity_myfamillyactivitynew with the title bar hidden. It loads no
 * data, and its other base-class hooks are empty.
 */
package com.xj.activity.newxunijiating20160926;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class MyFamillyActivitynew extends BaseAppCompatActivityLy {


    @Override
    public void initView() {
        // Content is shown at once, since no loading step follows.
        ShowContentView();
        setTitle_layoutVisbility(false);
    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myfamillyactivitynew;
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
