/*
 * Verifies a new phone number in two steps. A tap on the getcode button reads the number from the
 * first field, starts a 90-second countdown on the button and posts a send-code request. A tap on
 * the check button posts that number, the typed SMS code and the session token, and on success
 * shows a toast and closes the screen. The countdown is a Runnable that re-posts itself through
 * the Handler and shares the time field with getCode and reset. reset cancels it and re-enables
 * the button when the count reaches zero or sending fails, and onDestroy removes any pending tick.
 */
package com.xj.activity.tab4;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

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

/**
 * 新手机号码验证
 */
public class UpdateTelActivity2 extends BaseAppCompatActivityLy {

    /**
     * Requests the SMS code and doubles as the countdown display; it stays disabled while the
     * countdown runs.
     */
    private Button getcode;

    // 手机号码、验证码
    private LineEditText edt_1, edt_2;
    /**
     * Captured only when a code is requested; doRequest reuses it instead of re-reading edt_1.
     */
    private String tel;
    private String code;
    /**
     * Seconds left on the countdown: getCode sets it to 90 and the runnable decrements it.
     */
    int time = 90;
    Handler handler = new Handler();
    /**
     * Each tick decrements time and, while it is non-zero, shows it on the button and re-posts
     * itself one second later; starting from 90 the label reads 89 after the first tick, and reset
     * runs on the 90th tick.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            time--;
            if (time != 0) {
                getcode.setText("重新获取(" + time + ")");
                handler.postDelayed(this, 1000);
            } else
                reset();// 重置
        }
    };


    @Override
    public int getLayoutId() {
        // Reuses the phone-based password recovery layout; initView replaces the hint on edt_1 to
        // fit this screen.
        return R.layout.find_pswd_bytel_activity;
    }

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("新手机号码验证");

        getcode = (Button) findViewById(R.id.getcode);

        edt_1 = (LineEditText) findViewById(R.id.edt_1);
        edt_1.setHint("请输入新的手机号码");
        edt_2 = (LineEditText) findViewById(R.id.edt_2);

    }

    /**
     * Removing pending callbacks first keeps a queued tick from rewriting the label after the
     * button has been restored to its clickable state.
     */
    private void reset() {
        handler.removeCallbacks(runnable);
        getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
        getcode.setText("获取验证码");
        getcode.setEnabled(true);
    }

    /**
     * Locks the button before the network result is known, so repeated taps cannot send more
     * requests while one is in flight; the first tick lands one second later.
     */
    private void getCode() {

        time = 90;
        getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
        getcode.setText("重新获取(" + time + ")");
        getcode.setEnabled(false);
        handler.postDelayed(runnable, 1000);
    }


    private void request() {
        // The countdown starts before the request so the button is disabled at once; both failure
        // callbacks call reset to undo it.
        getCode();
        parameter.clear();
        showProgressDialog(context, "发送中...", true);
        parameter.add(new RequestParameter("mobile", tel));
        parameter.add(new RequestParameter("type", "3"));
        // The device id is sent as mcode alongside the number and a fixed type value for this kind
        // of code.
        parameter.add(new RequestParameter("mcode", CommonUtil.getDeviceId(this)));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET), "send_mobile_code", parameter, EntityWrapperLy.class,
                new RequestPost.KCallBack<EntityWrapperLy>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        dismissProgressDialog();
                        // Re-enables the button so the user can retry straight away instead of
                        // waiting out the countdown.
                        reset();
                    }

                    @Override
                    public void onkSuccess(EntityWrapperLy t) {
                        dismissProgressDialog();
                        // The countdown keeps running after success, so the button stays locked
                        // until it reaches zero.
                        ToastUtils.CenterToast("验证码发送成功,请查收短信", Toast.LENGTH_LONG, 2);
                    }

                    @Override
                    public void onkCache(EntityWrapperLy t) {
                    }

                    @Override
                    public void onException(String ex) {
                        dismissProgressDialog();
                        Logger.errord(true, ex);
                        ToastUtils.CenterToast("验证码发送取消或失败", Toast.LENGTH_LONG, 1);
                        reset();

                    }
                }, activity,
                true, false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void refreshByNet() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void event() {
    }

    /**
     * Called from the verification success callback: shows the success toast and closes the
     * screen.
     */
    @Override
    public void setValue() {
        ToastUtils.CenterToast("修改成功", Toast.LENGTH_LONG, 2);
        doFinish();

    }

    @Override
    protected void onDestroy() {
        // Drops any queued tick so the runnable does not touch the button after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        int id = v.getId();

        if (id == R.id.getcode) {
            // Trimmed, so input made only of spaces counts as empty and no request is sent.
            tel = edt_1.getText().toString().trim();
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.CenterToast("请输入手机号码", time, 1);
            } else {
                request();
            }

        } else if (id == R.id.check) {


            // Verification does not read edt_1 again; it sends the number stored by the last
            // getcode tap.
            doRequest();

        }
    }


    /**
     * Reads and trims the SMS code, and only when it is non-empty posts mobile, code and
     * user_token to the update endpoint; only onkSuccess leads to setValue and finishing.
     */
    private void doRequest() {
        code = edt_2.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.CenterToast("请输入收到的短信验证码", time, 1);
        } else {
            parameter.clear();
            showProgressDialog(context, "验证中...", true);
            parameter.add(new RequestParameter("mobile", tel));
            parameter.add(new RequestParameter("code", code));
            parameter.add(new RequestParameter("user_token", getToken()));

            requestPost.urlPost(UrlUtils.getUrl(UrlUtils.UPDATE_TEL), "chekusername", parameter, EntityWrapperLy.class,
                    new RequestPost.KCallBack<EntityWrapperLy>() {
                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtils.show(msg);
                            // A rejected code only shows the server message; the screen stays open
                            // and the countdown is left alone, so the user can correct the code
                            // and retry.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onkSuccess(EntityWrapperLy t) {
                            dismissProgressDialog();
                            setValue();
                        }

                        @Override
                        public void onkCache(EntityWrapperLy t) {
                        }

                        @Override
                        public void onException(String ex) {
                            dismissProgressDialog();
                            // Exceptions are only logged after the dialog is dismissed, with no
                            // toast and no change to the form.
                            Logger.errord(true, ex);
                        }
                    }, activity,
                    true, false);
        }
    }

}
