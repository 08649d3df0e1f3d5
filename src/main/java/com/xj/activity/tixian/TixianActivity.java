/*
 * Withdrawal screen. On start it requests the user's account and verification info and shows the
 * available balance once it arrives. The user picks a bank card, which arrives as a
 * TixianBankRefresh event, then types an amount and sees the fee and net amount recomputed on each
 * edit. After that the user requests an SMS code and submits the amount with the trade password
 * and code. Server answers come back as BindingCarGetRzInfoWrapper and TixianWrapper events on
 * EventBus, so the activity stays registered from initView until onDestroy. data must be loaded
 * before the amount watcher, the get-code button or submit can use it.
 */
package com.xj.activity.tixian;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ly.base.BaseAppCompatActivityLy;
import com.ly.net.EntityWrapperLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.event.TixianBankRefresh;
import com.xj.model.MyCar;
import com.xj.model.RzInfo;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.BindingCarGetRzInfoWrapper;
import com.xj.wrapper.TixianWrapper;

import io.rong.eventbus.EventBus;

public class TixianActivity extends BaseAppCompatActivityLy{

    ImageView ico;

    TextView bankName;

    TextView bankInfo;

    TextView info;

    EditText price;

    TextView num;

    EditText priceSj;

    EditText password;

    EditText code;

    TextView getcode;

    Button submit;

    TextView total;
    /**
     * Null until an info answer with status 10000 arrives, and replaced when the info is reloaded
     * after phone verification.
     */
    private RzInfo data;
    /**
     * money is updated by the amount watcher on every edit, pay_pwd and codeStr are read in
     * doSubmit, and bank_id is set only by a TixianBankRefresh event.
     */
    private String money,pay_pwd,codeStr,bank_id;
    int time = 90;
    Handler handler = new Handler();
    /**
     * Same countdown as on the phone-verification screen: it lowers time once a second, shows it,
     * and calls reset when it reaches 0.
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
        setTitleText("提现");
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }

    /**
     * Sends the info request. The answer arrives in onEventMainThread(BindingCarGetRzInfoWrapper),
     * and onActivityResult calls this again to reload.
     */
    @Override
    public void initData() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_RZINFO), "getUserRzBd", parameter
                , BindingCarGetRzInfoWrapper.class,false, getClass().getName());
    }

    @Override
    public void event() {
        price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The fee is the amount times data.getBili(), shown in num, and the net amount is the
            // amount minus the fee, shown in priceSj. For example, 100 with a ratio of 0.01 gives
            // a fee of 1 and a net of 99 before getDecimalTwo formats them. An empty field and a
            // lone "." are handled apart because Float.parseFloat throws NumberFormatException on
            // both. data must already be loaded here.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                money = s.toString();
                if(TextUtils.isEmpty(money)||".".equals(money)){
                    num.setText("0元");
                    priceSj.setText("0元");
                }else{
                    double jsq = Float.parseFloat(money)*data.getBili();
                    num.setText(TextUtils.getDecimalTwo(jsq)+"元");
                    priceSj.setText(TextUtils.getDecimalTwo(Float.parseFloat(money)-jsq)+"元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fills the balance only when data is present; the info handler calls this right after storing
     * data.
     */
    @Override
    public void setValue() {
        if(data!=null){
            total.setText(data.getAccount()+"元");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian;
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
        switch (v.getId()){
            case R.id.bank_layout:
                startActivity(new Intent(context,MyCardActivity.class));
                break;
            case R.id.update:
                startActivity(new Intent(getApplicationContext(),UpdateTransactionPassWordActivity.class));
                break;
            case R.id.getcode:
                // A code is requested only when info has loaded and getMobile_ischeck() is 1.
                // Otherwise the dialog's left button closes this screen and the right button opens
                // TelNumberRzActivity with data, using request code 12.
                if(data!=null&&data.getMobile_ischeck()==1){
                    getcodeRequest();
                }else{
                    showDialog.show("您还没有认证手机号,.点击[确定]去认证", new ShowDialog.OperOnClickListener() {
                        @Override
                        public void leftOnclick(String clickType) {
                            TixianActivity.this.doFinish();
                        }

                        @Override
                        public void rightOnclick(String clickType) {
                            Intent i = new Intent();
                            i.putExtra("data",TixianActivity.this.data);
                            i.setClass(getApplicationContext(),TelNumberRzActivity.class);
                            startActivityForResult(i,12);
                        }
                    });
                }
                break;
            case R.id.submit:
                doSubmit();
                break;
            default:
                break;
        }
    }

    /**
     * Any return from request 12 reloads the info, whatever the resultCode, so the phone-check
     * flag is read again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==12){
            showLoding();
            initData();
        }
    }

    private void reset(){
        handler.removeCallbacks(runnable);
        // Unlike the phone-verification screen, this reset also zeroes time; getCode sets it back
        // to 90 on the next start.
        time = 0;
        getcode.setBackgroundResource(R.drawable.btn_main_bg_selector);
        getcode.setText("获取验证码");
        getcode.setEnabled(true);
    }
    private void getCode(){
        time = 90;
        getcode.setBackgroundResource(R.drawable.btn_enabled_false_bg);
        getcode.setText("重新获取("+time+")");
        getcode.setEnabled(false);
        handler.postDelayed(runnable,1000);
    }
    /**
     * The mobile value is taken from data.getMobieinfo().getAuth_code(), not from anything typed
     * on this screen. The countdown starts before the send, and a failure or exception calls
     * reset.
     */
    private void getcodeRequest(){
        getCode();
        parameter.clear();
        showProgressDialog(context,"发送中...",true);
        parameter.add(new RequestParameter("mobile",data.getMobieinfo().getAuth_code()));
        parameter.add(new RequestParameter("type","6"));
        parameter.add(new RequestParameter("user_token",getToken()));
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
     * Checks run in a fixed order: card chosen, amount entered, amount not above the balance,
     * password, then code. Only the first failing check shows its message. For the balance check
     * both sides are parsed as float, so 150 against an account of "100" is rejected. request runs
     * only when every check passes.
     */
    private void doSubmit(){
        pay_pwd = password.getText().toString().trim();
        codeStr = code.getText().toString().trim();
        if(TextUtils.isEmpty( bank_id)){
            showDialog.show("请选择绑定银行卡");
        }else if(TextUtils.isEmpty(money)){
            showDialog.show("请输入提现金额");
        }
        else if(Float.parseFloat(money)>Float.parseFloat(data.getAccount())){
            showDialog.show("提现金额不能大于可用金额");
        }
        else if(TextUtils.isEmpty(pay_pwd)){
            showDialog.show("请输入交易密码");
        }else if(TextUtils.isEmpty(codeStr)){
            showDialog.show("请输入收到的手机验证码");
        }else {
            request();
        }
    }
    /**
     * The SMS code goes in the mcode field, and the answer arrives as a TixianWrapper event.
     */
    private void request(){
        showProgressDialog(context,"请稍后...",false);
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("bank_id",bank_id));
        parameter.add(new RequestParameter("money",money));
        parameter.add(new RequestParameter("pay_pwd",pay_pwd));
        parameter.add(new RequestParameter("mcode",codeStr));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.TIXIAN_SUBMIT), "appTx", parameter, TixianWrapper.class,false, getClass().getName());
    }
    /**
     * The progress dialog is dismissed for every answer. An error result shows nothing more, a
     * non-10000 status shows desc, and 10000 closes the screen.
     */
    public void onEventMainThread(TixianWrapper wrapper){
        dismissProgressDialog();
        if(!wrapper.isError()){
            Logger.errord("onEventMainThread"+wrapper.getStatus());
            if(wrapper.getStatus()!= 10000){
                ToastUtils.CenterToast(wrapper.getDesc(),1,1);
            }else{
                ToastUtils.CenterToast("提现申请提交成功",1,2);
                doFinish();
            }
        }
    }
    /**
     * On status 10000 the content view is shown, data is stored and setValue fills the balance;
     * any other outcome leaves data as it was.
     */
    public void onEventMainThread(BindingCarGetRzInfoWrapper wrapper){
        if (wrapper.isError()) {
            dismissProgressDialog();
        } else {
            Logger.errord("onEventMainThread" + wrapper.getStatus());
            dismissProgressDialog();
            if (wrapper.getStatus() != 10000) {
                ToastUtils.CenterToast(wrapper.getDesc(), 1, 1);
            } else {
                ShowContentView();
                data = wrapper.getUser();
                setValue();
            }
        }
    }

    /**
     * Last card chosen; only its id is read again later, through bank_id.
     */
    private MyCar myCar;
    /**
     * Only status 1 is acted on. It shows the card's name, number and image and sets bank_id,
     * which doSubmit requires.
     */
    public void onEventMainThread(TixianBankRefresh refresh) {
        if (refresh.getStatus() == 1) {
            myCar = refresh.getObject();
            bankName.setText(myCar.getBank_name());
            bankInfo.setText(myCar.getBank_no());
            imageLoader.displayImage(myCar.getBank_img(), ico, options);
            bank_id = myCar.getId();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the pending tick keeps the countdown from touching getcode after destroy, and
        // unregistering ends event delivery.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }
}
