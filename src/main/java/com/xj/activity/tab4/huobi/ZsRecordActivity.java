/*
 * Record screen that inflates activity_zsrecord, hides the title bar and shows its content at once
 * in initView; it loads no data, and its value, refresh and event hooks do nothing.
 */
package com.xj.activity.tab4.huobi;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;

public class ZsRecordActivity extends BaseAppCompatActivityLy{

    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zsrecord;
    }

    @Override
    public void initView() {
        setTitle_layoutVisbility(false);
        ShowContentView();
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {

    }
}
