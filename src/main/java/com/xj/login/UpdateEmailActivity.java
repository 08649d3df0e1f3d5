/*
 * Lets a logged-in user enter a new email address and asks the server to send a change link to it.
 * Pressing submit trims and checks the address, stores it in the email field, and then request()
 * posts it with the current user token. On success a toast tells the user to check the mailbox and
 * the screen closes.
 */
package com.xj.login;

import android.view.View;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

/**
 * 更改邮箱
 */
public class UpdateEmailActivity extends BaseActivityLy {
    private String email;
    private LineEditText edt_1 ;
    @Override
    public void initView() {
        ShowContentView();
        setTitleText("修改邮箱地址");
        edt_1 = (LineEditText) findViewById(R.id.edt_1);

    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        // Reuses the email password-recovery layout, whose edt_1 field holds the new address.
        return R.layout.find_pswd_byemail_activity;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void event() {
    }

    /**
     * 发送修改邮箱的链接
     */
    private void request() {
        parameter.clear();
        showProgressDialog(context, "发送中...", true);
        parameter.add(new RequestParameter("email", email));
        parameter.add(new RequestParameter("user_token", getToken()));
        requestPost.urlPost(com.xj.utils.UrlUtils.getUrl(UrlUtils.UPDATE_EMAIL), "recallpwd", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onkCache(EntityWrapperLy ly) {
            }

            // Only success finishes the activity. A failure shows the server's message and leaves
            // the form open for another try.
            @Override
            public void onkSuccess(EntityWrapperLy ly) {
                dismissProgressDialog();
                ToastUtils.CenterToast("修改邮箱的链接已经发送到您邮箱,请查收",1,2);
                doFinish();
            }

            @Override
            public void onFailure(int failureType, String str) {
                ToastUtils.show(str);
                dismissProgressDialog();

            }

            @Override
            public void onException(String message) {
                dismissProgressDialog();
                Logger.errord(true, message);
            }
        }, activity, true, false);
    }



    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {

    }


    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {
            case R.id.submit:
                // The address is read and validated here, at click time, because request() sends
                // whatever value the email field holds.
                email = edt_1.getText().toString().trim();
                if (TextUtils.isEmpty(email)||false==TextUtils.checkCallEmail(email)) {
                    ToastUtils.CenterToast("请输入正确的邮箱账号",1,1);
                    return;
                }
                request();
                break;
        }

    }

}
