/*
 * Menu screen whose three rows open XuyuanActivityV2, MyShixianWishActivity and
 * MyNotShixianWishActivity. The generated binding class attaches click to each row. No request is
 * made, so the data and refresh hooks are left empty.
 */
package com.xj.activity.yuwangshu161206_V2;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.divineloveparadise.R;
import com.xj.utils.PublicStartActivityOper;

import io.rong.eventbus.EventBus;

/**
 * 我的愿望选择页面
 */

public class MyWishSelectActivityV2 extends BaseAppCompatActivityLy {
    LinearLayout listbt1;
    LinearLayout listbt2;
    LinearLayout listbt3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mywish_selectv2;
    }


    @Override
    public void initView() {
        // Content is shown at once because there is no request to wait for.
        ShowContentView();
        setTitleText("我的愿望");
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void event() {
    }

    /**
     * Chooses the screen by the clicked row's id; any other id does nothing.
     */
    public void click(View v) {
        switch (v.getId()) {
            case R.id.listbt_1:
                //去许愿
                PublicStartActivityOper.startActivity(context, XuyuanActivityV2.class);
                break;
            case R.id.listbt_2:
                //我的已经实现
                PublicStartActivityOper.startActivity(context, MyShixianWishActivity.class);
                break;
            case R.id.listbt_3:
                //我的未实现的愿望
                PublicStartActivityOper.startActivity(context, MyNotShixianWishActivity.class);
                break;
        }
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
