/*
 * Lets the user choose between organization and personal certification, routing each choice by the
 * account's current certification type as fetched from the server. initData posts the user token
 * to the type endpoint. The answer arrives as a ZhuzhiJigouRzGetWrapper in onEventMainThread
 * through the EventBus subscription made in initView, and that handler stores the type in a field
 * and in shared preferences. myOnClick reads the field, so until a response lands every click
 * treats the type as 0.
 */
package com.xj.activity.new_renzheng;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.net.RequestParameter;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.xj.activity.new_dongtai.AccountInfoActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.ZhuzhiJigouRzGetWrapper;

import io.rong.eventbus.EventBus;

public class RenzhengSelectActivity extends BaseAppCompatActivityLy {
    /**
     * Stays 0 until the server reply sets it; with 0 both buttons open the matching application
     * form.
     */
    private int type = 0;

    @Override
    public void initView() {
        setTitleText("申请认证");
        EventBus.getDefault().register(this);
        setRightLayoutVisibility(false);
        rightImg.setImageResource(R.drawable.icon_help);
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebDetailActivity.class);
                intent.putExtra("title", "帮助");
                intent.putExtra("url", "http://app.example/txt/serviceAgreement.htm");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted; only result code 1201 shows the loading indicator and
        // fetches the type again.
        if (resultCode == 1201) {
            showLoding();
            initData();
        }
    }


    @Override
    public void refresh() {

    }

    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token", getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.RENZHENG_GETTYPE), "loginType", parameter, ZhuzhiJigouRzGetWrapper.class, false, null);
    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void event() {

    }

    public void onEventMainThread(ZhuzhiJigouRzGetWrapper wrapper) {
        // An error wrapper is dropped without any message; a status other than 10000 shows the
        // server's description and leaves type unchanged.
        if (!wrapper.isError()) {
            if (wrapper.getStatus() == 10000) {
                ShowContentView();
                type = wrapper.getType();
                // The key ends with the user id, so each account on the device keeps its own
                // cached type.
                MyShared.saveData("USER_TYPE_INFO_BYUID" + getUserInfo().getUid(), wrapper.getType());
            } else {
                ToastUtils.show(wrapper.getDesc());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rz_select;
    }

    @Override
    public void setValue() {

    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {
            case R.id.listbt_1:
                //机构认证
                if (type == 2 || type == 4) {
                    showDialog.show("该账号已经进行个人认证申请，无法继续进行机构认证申请");
                } else {
                    if (type == 6) {
                        showDialog.show("认证审核中,暂不能操作");
                    } else if (type == 2 || type == 3) {
                        startActivity(new Intent(context, AccountInfoActivity.class));
                        doFinish();
                    } else {
                        startActivityForResult(new Intent(context, ZhuzhijigouRzActivity.class), 1);
                    }
                }
                break;
            case R.id.listbt_2:
                //个人认证
                if (type == 3 || type == 5) {
                    showDialog.show("该账号已经进行组织认证申请，无法继续进行个人认证申请");
                } else {
                    if (type == 6) {
                        showDialog.show("认证审核中,暂不能操作");
                    } else if (type == 2 || type == 3) {
                        startActivity(new Intent(context, AccountInfoActivity.class));
                        doFinish();
                    } else {
                        Intent intent = new Intent(context, GerenRzActivity.class);
                        intent.putExtra("data", type);
                        startActivityForResult(intent, 1);
                    }
                }
                break;
        }
    }
}
