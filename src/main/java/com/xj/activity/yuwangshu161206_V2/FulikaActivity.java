/*
 * Displays a static 福利卡 screen from activity_fulika: initView shows the content and sets the
 * title, and every other base-class hook is left empty.
 */
package com.xj.activity.yuwangshu161206_V2;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

//福利卡
public class FulikaActivity extends BaseAppCompatActivityLy {
    @Override
    public void initView() {
        // The content is shown right away because no data load ever ends the loading state.
        ShowContentView();
        setTitleText("福利卡");

    }

    @Override
    public void event() {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_fulika;
    }

    @Override
    public void initData() {

    }

}
