/*
 * A screen with a fixed title that reads the int extra "data0" into type, using -1 when the extra
 * is missing; its layout comes from getLayoutId and its other hooks do nothing.
 */
package com.xj.activity.new20170106_v3;

import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;

public class ZhaorenActivity extends BaseAppCompatActivityMvpLy {



    private int type=-1;

    @Override
    public void initView() {
        type=getIntent().getIntExtra("data0",-1);
        setActivityTitle("找人");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhaoren;
    }

    @Override
    public void initData() {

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
}
