/*
 * Form for changing a transaction password, built from three LineEditText fields that ButterKnife
 * binds in initView. Submit runs doRequest, which sends the user to LoginActivity when not logged
 * in. Otherwise it validates the fields and posts the old and new passwords with the token through
 * requestPost. Update opens FindTransactionPswdSelectActivity instead.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.utils.UrlUtils;

/**
 * 交易密码管理
 */
public class UpdateTransactionPassWordActivity extends BaseActivityLy {

    @Override
    public void initView() {  ButterKnife.bind(this);
        ShowContentView();
        setTitleText("修改交易密码");

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.update_transaction_pswd_layout;
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Package-private so the generated binding in this package can assign them; they stay null
     * until ButterKnife.bind runs in initView.
     */
    LineEditText edt1;
    LineEditText edt2;
LineEditText edt3;
    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()){
            case R.id.submit:
                doRequest();
                break;
            case R.id.update:
                startActivity(new Intent(getApplicationContext(),FindTransactionPswdSelectActivity.class));
                break;
        }
    }

    private void doRequest() {
        if(isLogin()){
            // Inputs are trimmed, so entries of only spaces count as empty.
            String old_pswd = edt1.getText().toString().trim();
            String pswd = edt2.getText().toString().trim();
            String pswd2 = edt3.getText().toString().trim();
            // Checks stop at the first failure: empty old password, then empty new password, then
            // a mismatch. An empty confirmation field is caught by the equality test, so "abc"
            // against "" shows the mismatch toast.
            if(TextUtils.isEmpty(old_pswd)){
                ToastUtils.CenterToast("请输入当前密码", 1,1);
            }else if(TextUtils.isEmpty(pswd)) {
                ToastUtils.CenterToast("请输入新密码", 1,1);
            }
            else if(!pswd.equals(pswd2)){
                ToastUtils.CenterToast("两次密码不一致", 1,1);
            }
            else{
                parameter.clear();
                // The dialog is shown before the post, and every callback except onkCache
                // dismisses it.
                showProgressDialog(context,"请稍后...",false);
                parameter.add(new RequestParameter("oldpwd",old_pswd));
                // Only the old password, the new password and the token are sent; the confirmation
                // copy is used just for the local check.
                parameter.add(new RequestParameter("password",pswd));
                parameter.add(new RequestParameter("user_token",getToken()));
                requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPDATE_JIAOYI_PASSWORD),"uppaypwd", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onFailure(int i, String s) {
                        ToastUtils.show(s);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onkSuccess(EntityWrapperLy wb) {
                        dismissProgressDialog();
                        ToastUtils.CenterToast("修改成功", 1,2);
                        // The screen closes only on success; failures leave the entered values in
                        // place.
                        doFinish();


                    }

                    @Override
                    public void onkCache(EntityWrapperLy wb) {

                    }

                    @Override
                    public void onException(String s) {
                        dismissProgressDialog();
                        ToastUtils.show("修改交易密码异常");
                        Logger.errord(true,s);
                    }
                }
                        , activity, false, false);

            }
        }else{
            startActivity(new Intent(context, LoginActivity.class));
        }
    }

}
