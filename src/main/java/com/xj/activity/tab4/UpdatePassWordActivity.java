/*
 * Lets a signed-in user change their password. The submit tap checks the three fields (current,
 * new, repeat), then posts the old and new password with the user token to the password-update
 * endpoint. On success the new password is stored locally and a dialog makes the user log in
 * again; failures only show a toast. The base class supplies the shared parameter list, request
 * object and progress dialog that doRequest uses.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.view.View;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;
import com.xj.saikenew.MyApplication;
import com.xj.utils.UrlUtils;

public class UpdatePassWordActivity extends BaseActivityLy{
    /**
     * Fields hold the current password, the new password and its repeat, in that order.
     */
    private LineEditText edt_1,edt_2,edt_3;
    @Override
    public void initView() {
        ShowContentView();
        setTitleText("修改密码");
         edt_1=(LineEditText)findViewById(R.id.edt_1);
         edt_2=(LineEditText)findViewById(R.id.edt_2);
         edt_3=(LineEditText)findViewById(R.id.edt_3);
    }

    @Override
    public void refresh() {}

    @Override
    public void event() {}

    @Override
    public void initData() {}

    @Override
    public void refreshByNet() {}

    @Override
    public int getLayoutId() {
        return R.layout.update_pswd_layout;
    }

    @Override
    public void setValue() {}

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.submit:
                doRequest();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first problem; only trimmed values are compared and
     * sent.
     */
    private void doRequest() {
        final String pwd1 = edt_1.getText().toString().trim();
        final String pwd2 = edt_2.getText().toString().trim();
        String pwd3 = edt_3.getText().toString().trim();
        if(TextUtils.isEmpty(pwd1)){
            ToastUtils.CenterToast("请输入当前密码",1,1);
            return;
        }
        if(TextUtils.isEmpty(pwd2)){
            ToastUtils.CenterToast("请输入新密码",1,1);
            return;
        }
        // An empty repeat fails here, because the new password is already known to be non-empty.
        if(!pwd2.equals(pwd3)){
            ToastUtils.CenterToast("两次密码不一致",1,1);
            return;
        }
        // The parameter list is shared across the activity, so it is cleared before this request's
        // three values are added.
        parameter.clear();
        showProgressDialog(context,"请稍后...",true);
        parameter.add(new RequestParameter("oldpwd",pwd1));
        parameter.add(new RequestParameter("newpwd",pwd2));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPDATE_PASSWORD),"uppwdByOld",parameter,EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(EntityWrapperLy userDetailWrapper) {
                dismissProgressDialog();
                // The stored password is only updated after the server has accepted the change.
                MyShared.saveData("USER_PASSWORD",pwd2);
                // The dialog is created on the first success and reused after that.
                if(showDialog_notCancelable==null){
                    showDialog_notCancelable=new ShowDialog(context,false);
                }
                showDialog_notCancelable.show("修改成功,请重新登录", new ShowDialog.OperOneOnClickListener() {
                    @Override
                    public void onclick(String value) {
                        MyApplication.getMyApplication().out();
                        startActivity(new Intent(activity, NoLoginActivity.class));
                        doFinish();
                    }
                });
            }
            @Override
            public void onkCache(EntityWrapperLy userDetailWrapper) {}
            @Override
            public void onException(String errorMessage) {
                dismissProgressDialog();
                ToastUtils.show("修改密码异常");
                Logger.errord(true,errorMessage);
            }
        },activity,false,false);
    }

    private ShowDialog showDialog_notCancelable;
}
