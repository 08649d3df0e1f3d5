/*
 * Binds a phone number using only the number and SMS code, without the login values
 * TelBingdingActivity reads from its intent. The user asks for a code and then submits both
 * through PublicPresenter, whose results come back in getTelCodeResult and gettelBingding. A tap
 * on the code button starts the 90-second resend countdown at once, before the server answers, and
 * onDestroy cancels it. A bind response with status 10000 shows the server's message and finishes
 * the activity; other statuses go to PublicShowDiglogFactory.
 */
package com.xj.mvp.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.divineloveparadise.R;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetTelCodeView;
import com.xj.mvp.view.ITelBingdingView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.wrapper.BingdingTelWrapper;
import com.xj.wrapper.GetTelCodeWrapper;

public class TelBingdingActivityNotThird extends BaseAppCompatActivityMvpLy implements ITelBingdingView,IGetTelCodeView{
    EditText telEdt;
    EditText codeEdt;
    Button codeBt;
    TextView submit;
    @Override
    public int getLayoutId() {
        return R.layout.activity_telbingding_notthird;
    }

    @Override
    public void initView() {
        setActivityTitle("手机号绑定");
        codeBt.setFocusable(true);
        // The presenter is created here, so initView must run before event() registers this
        // activity with it.
        publicPresenter=new PublicPresenter();

        showDialog=new ShowDialog(context,false);
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {
        publicPresenter.addIView(ITelBingdingView.class,this);
        publicPresenter.addIView(IGetTelCodeView.class,this);
    }
    @OnClick({R.id.codeBt, R.id.submit})
    void click(View view){
        switch (view.getId()){
            case R.id.codeBt:
                publicPresenter.getTelcode(1,this);
                // The countdown starts right after the request is sent, whatever getTelCodeResult
                // later reports, so after a failed request the button stays disabled until the
                // countdown ends.
                getCode();
                break;
            case R.id.submit:
                publicPresenter.bingdingTelnotThird();
                break;
        }

    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }

    int time=90;
    Handler handler=new Handler();
    // Counts the resend delay down once per second
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            // Example: getCode shows 90, the run a second later shows 89, and after 90 runs time
            // reaches 0 and reset re-enables the button instead of reposting.
            time--;
            if (time!=0){
                codeBt.setText("重新获取("+time+")");
                handler.postDelayed(this,1000);
            }else{
                reset();
            }
        }
    };
    private void getCode(){
        time=90;
        codeBt.setBackgroundResource(R.drawable.btn_enabled_false_bg);
        codeBt.setText("重新获取("+time+")");
        // Disabling the button stops another tap from posting a second runnable alongside the
        // first.
        codeBt.setEnabled(false);
        handler.postDelayed(runnable,1000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending tick so the countdown never updates codeBt after destruction.
        handler.removeCallbacks(runnable);
    }
    private void reset(){
        codeBt.setBackgroundResource(R.drawable.btn_main_bg_selector);
        codeBt.setText("发送验证码");
        codeBt.setEnabled(true);
    }
    @Override
    public void showLoading(int bizName, String title) {
        showProgressDialog(context,title,false);
    }

    @Override
    public void disLoading(int bizName, String title) {
        dismissProgressDialog();
    }

    @Override
    public String getViewClassName() {
        return getClass().getName();
    }

    @Override
    public void showWarning(int showType, String warningContent) {
        showDialog.show(warningContent);
    }

    @Override
    public void gettelBingding(BingdingTelWrapper wrapper) {
        dismissProgressDialog();
        // On an error wrapper the method only closes the progress dialog and shows nothing.
        if (wrapper.isError()){
            return;
        }
        if (wrapper.getStatus()!=10000){
            PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(),wrapper.getDesc(),context);
        }else{
            ToastUtils.CenterToast(wrapper.getDesc(),1,2);
            doFinish();
        }

    }

    @Override
    public void getTelCodeResult(GetTelCodeWrapper wrapper) {
        dismissProgressDialog();
        if (wrapper.isError()){
            return;
        }
        if (wrapper.getStatus()!=10000){
            PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(),wrapper.getDesc(),context);
        }else{
            // On success this only shows the message, because the countdown already began in
            // click.
            ToastUtils.CenterToast(wrapper.getDesc(),1,2);
        }
    }

    @Override
    public String getMobile() {
         return    telEdt.getText().toString().trim();
    }

    @Override
    public String getYzm() {
        return codeEdt.getText().toString().trim();
    }
}
