/*
 * Shows a fixed screen with a title: the content view is shown at once, and every other hook of
 * the base activity is empty, so nothing is loaded or refreshed.
 */
package com.xj.activity.newxunijiating;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class YxstckActivity extends BaseAppCompatActivityLy {
    @Override
    public void initView() {
        ShowContentView();
        setTitleText("愿望树提现卡");
    }

    @Override
    public void event() {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_ywstck;
    }
}
