/*
 * Shows a static screen that sets its title, reveals the content layout and loads no data; every
 * refresh and data hook is left empty.
 */
package com.xj.activity.tab1;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class MyFamillyActivity201605 extends BaseAppCompatActivityLy {
    @Override
    public void initView() {
        setTitleText("赛客密友");
        ShowContentView();
    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.myfamily_activity201605;
    }

    @Override
    public void refreshByNet() {

    }
}
