/*
 * A menu screen with two buttons: listbt_1 opens RechangeHbActivity and listbt_2 opens
 * BuyWishTreeActivity, while the data and refresh hooks are left empty.
 */
package com.xj.activity.tab4.huobi;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.xj.activity.yuwangshu161206_V2.BuyWishTreeActivity;
import com.xj.divineloveparadise.R;

public class RechangeSelecterActivity extends BaseAppCompatActivityLy {
    private String uid = "";

    @Override
    public void initView() {
        setTitleText("货币兑换");
        // Nothing is loaded, so the content view is shown at once rather than after a request.
        ShowContentView();
    }

    @Override
    public void event() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rechange_selecter;
    }

    @Override
    public void myOnClick(View view) {
        // The base handler runs first; other ids do nothing here.
        super.myOnClick(view);
        switch (view.getId()) {
            case R.id.listbt_1:
                startActivity(new Intent(context, RechangeHbActivity.class));
                break;
            case R.id.listbt_2:
                startActivity(new Intent(context, BuyWishTreeActivity.class));
                break;
        }
    }
}
