/*
 * Lets the user set a new password for a phone number. The number and a code come from the intent,
 * the password is typed twice, and submit posts all three to the server. On success the phone and
 * new password are saved to shared storage and the screen closes. On failure or exception the
 * progress dialog is dismissed and the screen stays open.
 */
package com.xj.activity.tixian;

import android.view.View;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;

public class SetNewTransacitonPswdActivity extends BaseActivityLy {
    private LineEditText edt_1;
    private LineEditText edt_2;
    /**
     * Phone number from the data extra, sent as mobile.
     */
    private String tel;
    /**
     * Code from the data2 extra, sent unchanged with the new password.
     */
    private String code;


    @Override
    public void initView() {
        ShowContentView();
        setTitleText("设置新密码");
        tel = getIntent().getStringExtra("data");
        code = getIntent().getStringExtra("data2");
        edt_1 = (LineEditText) findViewById(R.id.edt_1);
        edt_2 = (LineEditText) findViewById(R.id.edt_2);
    }

    @Override
    public void initData() {

    }


    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        int id = view.getId();
        if (id == R.id.submit) {
            doRequest();
        }
    }

    private void doRequest() {
        // phone holds the first password entry and password holds the repeat entry. Both are
        // trimmed, so surrounding spaces never count.
        final String phone = edt_1.getText().toString().trim();
        String password = edt_2.getText().toString().trim();

        // Only the first entry is checked for emptiness; an empty repeat then fails the equality
        // check instead.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.CenterToast("请输入新密码", 1, 1);
        } else if (!phone.equals(password)) {
            ToastUtils.CenterToast("两次密码不一致", 1, 1);
        } else {
            parameter.clear();
            showProgressDialog(context, "请稍后...", true);
            parameter.add(new RequestParameter("mobile", tel));
            parameter.add(new RequestParameter("code", code));
            parameter.add(new RequestParameter("password", phone));
            parameter.add(new RequestParameter("ctype", "2"));
            requestPost.urlPost(UrlUtils
                            .getUrl(UrlUtils.SAVE_NEW_PSWD),
                    "saveResetBymobile",
                    parameter, EntityWrapperLy.class,
                    new RequestPost.KCallBack<EntityWrapperLy>() {

                        @Override
                        public void onFailure(int arg0, String arg1) {
                            ToastUtils.show(arg1);
                            dismissProgressDialog();
                        }

                        @Override
                        public void onkSuccess(EntityWrapperLy result) {
                            dismissProgressDialog();
                            ToastUtils.CenterToast("修改成功", 1, 2);
                            // Stores the trimmed new password under USER_PASSWORD, next to the
                            // phone under USER_NAME.
                            MyShared.saveData("USER_NAME", tel);
                            MyShared.saveData("USER_PASSWORD", phone);
                            doFinish();


                        }

                        @Override
                        public void onException(String exception) {
                            dismissProgressDialog();
                            Logger.errord(true, exception);
                        }

                        // Cached replies do nothing, leaving the progress dialog to the other
                        // callbacks.
                        @Override
                        public void onkCache(EntityWrapperLy result) {

                        }
                    }, activity, false, false);


        }
    }


    @Override
    public void refresh() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.set_newjypswd_activity;
    }

    @Override
    public void event() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void refreshByNet() {

    }

}
