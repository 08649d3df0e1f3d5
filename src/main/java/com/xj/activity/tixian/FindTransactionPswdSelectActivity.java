/*
 * Offers a choice between recovering the transaction password by phone or by email, and opens the
 * matching activity for the tapped option.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseActivityLy;
import com.xj.divineloveparadise.R;

/**
 * 找回交易密码
 */
 public class FindTransactionPswdSelectActivity extends BaseActivityLy {


    @Override
    public void initView() {
        setTitleText("忘记交易密码");
        setRightLayoutVisibility(true);
        ShowContentView();
    }


    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_pswd_select;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.login_tel:
                startActivityForResult(new Intent(context, FindTransactionPswdByTelActivity.class), 1);
                break;
            case R.id.login_email:
                startActivityForResult(new Intent(context, FindTransactionPswdByEmailActivity.class), 1);
                break;
        }
        // Runs after every click routed here, whatever its id, so this chooser closes as soon as
        // the user picks a route.
        doFinish();
    }

    @Override
    public void event() {

    }
}
