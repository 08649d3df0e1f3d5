/*
 * Lets the user recover the transaction password by phone. A tap on the get-code button takes the
 * typed number, starts a 90-second countdown on that button and posts a send-code request. A tap
 * on the check button posts the number with the typed SMS code for verification. A successful
 * check passes both values to SetNewTransacitonPswdActivity and closes this screen. The countdown
 * is a Runnable re-posted on the Handler each second; reset() and onDestroy() remove it, and
 * reset() also re-enables the button.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ly.base.BaseActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

/**
 * 找回交易密码
 */
 public class FindTransactionPswdByTelActivity extends BaseActivityLy {

    Handler handler = new Handler();

    private Button getcode;
    /**
     * Seconds left on the resend countdown; getCode() sets it to 90 and each tick of the runnable
     * lowers it by one.
     */
    int time = 90;
    /**
     * Each run lowers time, shows it on the button and re-posts itself one second later. When time
     * reaches 0, reset() restores the button instead, so starting from 90 the label counts 89 down
     * to 1 and the button unlocks on the 90th tick.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time != 0) {
                getcode.setText("重新获取(" + time + ")");
                handler.postDelayed(this, 1000);
            } else {
                reset();
            }

        }
    };
    private LineEditText edt_1;
    private LineEditText edt_2;
    /**
     * Phone number sent with both requests: first the intent extra "data", then replaced by the
     * edt_1 text each time a code is requested.
     */
    private String tel;
    private String code;

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("手机找回");
        tel = getIntent().getStringExtra("data");
        getcode = (Button) findViewById(R.id.getcode);
        edt_1 = (LineEditText) findViewById(R.id.edt_1);
        edt_2 = (LineEditText) findViewById(R.id.edt_2);
    }

    /**
     * Stops the countdown and makes the button clickable again; used when the countdown ends and
     * when sending the code fails, so the user can ask again.
     */
    private void reset() {
        handler.removeCallbacks(runnable);
        getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
        getcode.setText("获取验证码");
        getcode.setEnabled(true);
    }

    /**
     * Disables the button and schedules the first tick one second out, so further taps are ignored
     * until reset() runs.
     */
    private void getCode() {
        time = 90;
        getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
        getcode.setText("重新获取(" + time + ")");
        getcode.setEnabled(false);
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Sends the code request with the phone number, a fixed type value and the device id from
     * CommonUtil. The countdown starts before the reply comes; on failure or exception reset()
     * cancels it, while on success it keeps running until time reaches 0.
     */
    private void request() {
        getCode();
        parameter.clear();
        showProgressDialog(context, "发送中...", true);
        parameter.add(new RequestParameter("mobile", tel));
        parameter.add(new RequestParameter("type", "7"));
        parameter.add(new RequestParameter("mcode", CommonUtil.getDeviceId(this)));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET), "send_mobile_code", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.show(message);
                dismissProgressDialog();
                reset();

            }

            @Override
            public void onkSuccess(EntityWrapperLy response) {
                dismissProgressDialog();
                ToastUtils.CenterToast("验证码发送成功,请查收短信", 1, 2);
            }

            @Override
            public void onkCache(EntityWrapperLy empty) {

            }

            @Override
            public void onException(String message) {
                dismissProgressDialog();
                Logger.errord(true, message);
                ToastUtils.CenterToast("验证码发送取消或失败", 1, 1);
                reset();
            }
        }, activity, true, false);

    }

    /**
     * Runs only after a successful check: forwards the phone as "data" and the verified code as
     * "data2" to the new-password screen, then calls doFinish().
     */
    @Override
    public void setValue() {
        Intent intent = new Intent(context, SetNewTransacitonPswdActivity.class);
        intent.putExtra("data", tel);
        intent.putExtra("data2", code);
        startActivity(intent);
        doFinish();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_jypswd_bytel_activity;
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
            case R.id.getcode:
                // The number typed here overwrites the one from the intent; an empty entry only
                // shows a toast and sends nothing.
                tel = edt_1.getText().toString().trim();
                if (TextUtils.isEmpty(tel)) {
                    ToastUtils.CenterToast("请输入手机号码", time, 1);
                    return;
                }
                request();
                break;
            case R.id.check:
                doRequest();
                break;
        }


    }

    /**
     * Verifies the typed code against tel. Only onkSuccess moves on, through setValue(); failure
     * and exception just close the progress dialog and leave the countdown as it is, so the user
     * can retype the code.
     */
    private void doRequest() {

        code = edt_2.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.CenterToast("请输入收到的短信验证码", time, 1);
            return;
        }
        parameter.clear();
        showProgressDialog(context, "验证中...", true);
        parameter.add(new RequestParameter("mobile", tel));
        parameter.add(new RequestParameter("code", code));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_check), "chekusername", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int statusCode, String message) {
                ToastUtils.show(message);
                dismissProgressDialog();

            }

            @Override
            public void onkSuccess(EntityWrapperLy response) {
                dismissProgressDialog();
                setValue();
            }

            @Override
            public void onkCache(EntityWrapperLy empty) {

            }

            @Override
            public void onException(String message) {
                dismissProgressDialog();
                Logger.errord(true, message);
            }
        }, activity, true, false);

    }

    @Override
    public void event() {

    }

    @Override
    public void onDestroy() {
        // Removes any pending tick so the runnable does not update the button after the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }
}
