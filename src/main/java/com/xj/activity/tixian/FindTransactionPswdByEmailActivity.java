/*
 * Sends a transaction-password recovery email. On submit, the trimmed input from edt_1 must be
 * non-empty and pass TextUtils.checkCallEmail; only then does request post the email with ctype 2
 * while a progress dialog shows. Success shows a toast and finishes the screen, a failure shows
 * the server message, and an exception is only logged.
 */
package com.xj.activity.tixian;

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
 * <p>
 * 描述：通过邮箱找回交易密码
 * <p>
 */
public class FindTransactionPswdByEmailActivity extends BaseActivityLy {

    private LineEditText edt_1;

    /**
     * Holds the last trimmed value taken on submit; request reads it from here.
     */
    private String email;

    @Override
    public void initView() {
        // Content is shown at once because this screen loads nothing.
        ShowContentView();
        setTitleText("邮箱找回");
        edt_1 = (LineEditText) findViewById(R.id.edt_1);

    }

    private void request() {

        // parameter is a shared base-class list, so it is cleared before adding this request's
        // fields.
        parameter.clear();
        showProgressDialog(context, "发送中...", true);
        parameter.add(new RequestParameter("email", email));
        // ctype is always sent as "2".
        parameter.add(new RequestParameter("ctype", String.valueOf(2)));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.FIND_PSWD_BYEMAIL), "recallpwd", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onkSuccess(EntityWrapperLy response) {
                dismissProgressDialog();
                // Runs only on success; the screen then closes through doFinish.
                ToastUtils.CenterToast("修改密码链接已经发送至您邮箱,请查收", 1, 2);
                doFinish();
            }

            @Override
            public void onkCache(EntityWrapperLy response) {

            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtils.show(message);
                dismissProgressDialog();
            }

            @Override
            public void onException(String message) {
                // Exceptions close the dialog and are only logged; the user sees no message.
                dismissProgressDialog();
                Logger.errord(true, message);
            }
        }, activity, true, false);


    }

    @Override
    public void setValue() {

    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {

            case R.id.submit:

                email = edt_1.getText().toString().trim();
                if (!TextUtils.isEmpty(email) && TextUtils.checkCallEmail(email)
                        ) {
                    //发送找回密码邮件
                    request();

                } else {
                    ToastUtils.CenterToast("请输入正确的邮箱账号", 1, 1);
                }

                break;
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_jypswd_byemail_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {

    }
}
