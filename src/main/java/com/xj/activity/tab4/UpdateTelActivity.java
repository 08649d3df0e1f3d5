/*
 * Runs the first step of changing the phone number. The user enters the current number, requests
 * an SMS code and submits it for checking; a passed check opens UpdateTelActivity2 and closes this
 * screen. The get-code button is locked and counts down from 90 through a Handler that posts a
 * Runnable every second. reset() unlocks the button when the count reaches zero or the send fails.
 * tel is captured on the get-code tap and reused by the check request.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import com.ly.base.BaseAppCompatActivityLy;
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

public class UpdateTelActivity extends BaseAppCompatActivityLy {
    private Button getcode;
    private LineEditText edt_1, edt_2;
    /**
     * Seconds left on the countdown; set back to 90 each time a code is requested.
     */
    int time = 90;
    private String tel, code;
    Handler handler = new Handler();
    /**
     * Each run lowers time by one and posts itself again one second later. Starting from 90, the
     * first run shows 89 and the ninetieth run reaches 0 and calls reset, so the button unlocks
     * after about 90 seconds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            if (time == 0) {
                reset();
                return;
            }
            getcode.setText("重新获取(" + time + ")");
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("待改手机号码验证");
        getcode = (Button) findViewById(R.id.getcode);
        edt_1 = (LineEditText) findViewById(R.id.edt_1);
        edt_1.setHint("请输入原手机号码");
        edt_2 = (LineEditText) findViewById(R.id.edt_2);
    }

    /**
     * Removing pending callbacks first stops the countdown, so a reset in mid-count, such as after
     * a failed send, cannot be overwritten by a later run.
     */
    private void reset() {
        handler.removeCallbacks(runnable);
        getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
        getcode.setText("获取验证码");
        getcode.setEnabled(true);
    }

    /**
     * Locks the button and starts the countdown; runnable first runs one second later, so the text
     * shows 90 until then.
     */
    private void getCode() {
        time = 90;
        getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
        getcode.setText("重新获取(" + time + ")");
        getcode.setEnabled(false);
        handler.postDelayed(runnable, 1000);
    }

    private void request() {
        // The button is locked before the network call, so further taps cannot ask for another
        // code while this one is in flight; the failure paths call reset to unlock it.
        getCode();
        parameter.clear();
        showProgressDialog(context, "发送中...", true);
        parameter.add(new RequestParameter("mobile", tel));
        parameter.add(new RequestParameter("type", "3"));
        parameter.add(new RequestParameter("mcode", CommonUtil.getDeviceId(this)));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET), "send_mobile_code", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
                dismissProgressDialog();
                reset();
            }

            @Override
            public void onkSuccess(EntityWrapperLy entityWrapper) {
                dismissProgressDialog();
                ToastUtils.CenterToast("验证码发送成功,请查收短信", 1, 2);
            }

            @Override
            public void onkCache(EntityWrapperLy entityWrapper) {
            }

            @Override
            public void onException(String errorMessage) {
                dismissProgressDialog();
                Logger.errord(true, errorMessage);
                ToastUtils.CenterToast("验证码发送取消或失败", 1, 1);
                reset();
            }
        }, activity, true, false);
    }

    @Override
    public void setValue() {
        // Stops the countdown before leaving, so the runnable does not keep running after this
        // screen is closed.
        handler.removeCallbacks(runnable);
        startActivity(new Intent(context, UpdateTelActivity2.class));
        doFinish();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.getcode:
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

    @Override
    public int getLayoutId() {
        return R.layout.find_pswd_bytel_activity;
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
    public void event() {
    }

    private void doRequest() {
        // The check reuses tel from the last get-code tap instead of reading the number field
        // again.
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
            public void onFailure(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
                dismissProgressDialog();
            }

            @Override
            public void onkSuccess(EntityWrapperLy entityWrapper) {
                dismissProgressDialog();
                setValue();
            }

            @Override
            public void onkCache(EntityWrapperLy entityWrapper) {
            }

            // An exception only dismisses the progress dialog and logs the message; the user sees
            // no toast.
            @Override
            public void onException(String errorMessage) {
                dismissProgressDialog();
                Logger.errord(true, errorMessage);
            }
        }, activity, true, false);
    }
}
