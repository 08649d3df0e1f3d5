/*
 * Phone-number verification screen. The user types a number and asks for an SMS code, then enters
 * the code and submits both to bind the number. The code request goes through requestPost with
 * inline callbacks. The bind request goes through volleyRequest, and its answer comes back as a
 * TelNumberRzCodeWrapper event on EventBus, so the activity registers in initView and unregisters
 * in onDestroy. A 90-second countdown run by handler and runnable keeps the get-code button
 * disabled until it runs out or the send fails.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.img.reasoureloadimage.ResourcesImageLoader;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TelNumberRzCodeWrapper;
import com.xj.wrapper.TelNumberRzWrapper;

import io.rong.eventbus.EventBus;

public class TelNumberRzActivity extends BaseAppCompatActivityLy {

    ImageView img;

    EditText name;

    TextView getcode;

    EditText num;

    Button submit;
    /**
     * Seconds left on the countdown; getCode sets it to 90 and each runnable tick lowers it by
     * one.
     */
    int time = 90;
    Handler handler = new Handler();
    /**
     * Set only when the get-code button is pressed, so submit sends the number as typed at that
     * moment; if the button was never pressed it is still null.
     */
    private String tel;
    private String code;
    /**
     * The tick lowers the count before showing it. After getCode shows 90, the first tick one
     * second later shows 89, and the 90th tick reaches 0, calls reset and stops reposting itself.
     */
    Runnable runnable  = new Runnable() {
        @Override
        public void run() {
            time--;
            if(time==0){
                reset();
                return;
            }
            getcode.setText("重新获取("+time+")");
            handler.postDelayed(this,1000);
        }
    };

    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ShowContentView();
        setTitleText("手机号码认证");
        // The image height keeps a 1080:143 ratio to the screen width. For example, a width of 720
        // gives 720*143/1080 = 95 after integer division.
        int w = PhoneUtils.getWindowsWidth(activity);
        int h = w * 143 / 1080;
        ResourcesImageLoader.getInstance().loaderImage(R.drawable.icon_step1, img, w, h);
    }

    @Override
    public void event() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_telnumberz;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void refreshByNet() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending tick stops the countdown from touching getcode after the screen
        // is gone, and unregistering stops bus delivery to this instance.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }
    /**
     * Cancels the next tick and re-enables the button. time is left as it is, because getCode sets
     * it back to 90 before the next countdown.
     */
    private void reset(){
        handler.removeCallbacks(runnable);
        getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
        getcode.setText("获取验证码");
        getcode.setEnabled(true);
    }
    /**
     * The button is disabled at once, before any network answer, so repeated taps cannot start a
     * second send while one is counting down.
     */
    private void getCode(){
        time = 90;
        getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
        getcode.setText("重新获取("+time+")");
        getcode.setEnabled(false);
        handler.postDelayed(runnable,1000);
    }
    /**
     * The countdown starts before the request goes out, and onFailure and onException call reset
     * to re-enable the button. parameter is a shared list inherited from the base class, so it is
     * cleared before each new set of fields.
     */
    private void request(){
        getCode();
        parameter.clear();
        showProgressDialog(context,"发送中...",true);
        parameter.add(new RequestParameter("mobile",tel));
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("type","4"));
        parameter.add(new RequestParameter("mcode", CommonUtil.getDeviceId(this)));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_TEST_GET), "send_mobile_code", parameter, EntityWrapperLy.class, new RequestPost.KCallBack<EntityWrapperLy>() {
            @Override
            public void onFailure(int i, String s) {
                ToastUtils.show(s);
                dismissProgressDialog();
                reset();
            }

            @Override
            public void onkSuccess(EntityWrapperLy entityWrapperLy) {
                dismissProgressDialog();
                ToastUtils.CenterToast("验证码发送成功,请查收短信", 1, 2);
            }

            @Override
            public void onkCache(EntityWrapperLy entityWrapperLy) {

            }

            @Override
            public void onException(String s) {
                dismissProgressDialog();
                Logger.errord(true,s);
                ToastUtils.CenterToast("验证码发送取消或失败", 1, 1);
                reset();
            }
        },activity,true,false);
    }
    /**
     * Treats status 10000 as a successful send. Any other status shows the server's desc and stops
     * the countdown, so the user can ask again at once.
     */
    public void onEventMainThread(TelNumberRzWrapper wrapper){
        if (wrapper.isError()) {
            dismissProgressDialog();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
                dismissProgressDialog();
                reset();
            } else {
                dismissProgressDialog();
                ToastUtils.CenterToast("验证码发送成功,请查收短信", 1, 2);
            }
        }
    }
    /**
     * Receives the answer to the bind request sent from submit. A non-10000 status shows desc, and
     * 10000 closes the screen through doFinish.
     */
    public void onEventMainThread(TelNumberRzCodeWrapper wrapper){
        if (wrapper.isError()) {
            dismissProgressDialog();
        } else {
            dismissProgressDialog();
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                Intent i = new Intent();
                i.setClass(getApplicationContext(),BindingCarActivity.class);
                doFinish();
            }
        }
    }
    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()){
            // Only TextUtils.isEmpty guards the typed number before the code is requested.
            case R.id.getcode:
                tel = name.getText().toString().trim();
                if(TextUtils.isEmpty(tel)){
                    showDialog.show("请输入正确的手机号码");
                }else {
                    request();
                }
                break;
            // The typed code is checked only with TextUtils.isChinese. The request reuses tel from
            // the last get-code press, not the current text of name.
            case R.id.submit:
                code = num.getText().toString().trim();
                if(!TextUtils.isChinese(code)){
                    parameter.clear();
                    showProgressDialog(context,"发送中...",false);
                    parameter.add(new RequestParameter("mobile",tel));
                    parameter.add(new RequestParameter("mcode",code));
                    parameter.add(new RequestParameter("user_token",getToken()));
                    volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.bingPhone_TEST), "bingPhone", parameter
                            , TelNumberRzCodeWrapper.class,false, getClass().getName());
                }else{
                    showDialog.show("请输入正确的手机验证码");
                }
                break;
        }
    }
}
