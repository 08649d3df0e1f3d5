/*
 * Binds a phone number for a login that arrives with a username, password, source and union id
 * from the starting intent: the user requests an SMS code, then submits the number and code.
 * Requests go through PublicPresenter, whose results come back in getTelCodeResult and
 * getLoginAndBingding, and the getters at the bottom expose the input through the two view
 * interfaces. A code response with status 10000 starts a 90-second countdown on the resend button,
 * driven by a Handler. A bind response with status 10000 saves the login, posts LoginTypeRefresh,
 * closes the login and registration screens and finishes this activity.
 */
package com.xj.mvp.view.activity;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.ToastUtils;
import com.ly.view.ShowDialog;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.login.LoginActivity;
import com.xj.login.NoLoginActivity;
import com.xj.login.RegisterActivity;
import com.xj.login.RegisterSelectActivity;
import com.xj.mvp.presenter.PublicPresenter;
import com.xj.mvp.view.IGetLoginAndBingdingView;
import com.xj.mvp.view.IGetTelCodeView;
import com.xj.mvp.view.activity.base.BaseAppCompatActivityMvpLy;
import com.xj.utils.PublicShowDiglogFactory;
import com.xj.utils.StringUtil;
import com.xj.wrapper.GetTelCodeWrapper;
import com.xj.wrapper.LoginAndBindingWrapper;

import io.rong.eventbus.EventBus;

public class TelBingdingActivity extends BaseAppCompatActivityMvpLy implements IGetLoginAndBingdingView,IGetTelCodeView{
    EditText telEdt;
    EditText codeEdt;
    Button codeBt;
    TextView submit;
    /**
     * The default "2" is replaced in initView by the data2 extra, whatever that extra holds.
     */
    private String source="2";
    private String username="";
    private String password="";
    private String unionId="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_telbingding;
    }

    @Override
    public void initView() {
        setActivityTitle("手机号绑定");
        // The presenter is created here, so initView must run before event() registers this
        // activity with it; showDialog is likewise needed by showWarning.
        publicPresenter=new PublicPresenter();
        codeBt.setFocusable(true);
        showDialog=new ShowDialog(context,false);

        // The four values arrive positionally as extras data0 to data3; only unionId passes
        // through StringUtil.strNullToEmp.
        username=getIntent().getStringExtra("data0");
        password=getIntent().getStringExtra("data1");
        source=getIntent().getStringExtra("data2");
        unionId= StringUtil.strNullToEmp(getIntent().getStringExtra("data3"));
    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {
        publicPresenter.addIView(IGetLoginAndBingdingView.class,this);
        publicPresenter.addIView(IGetTelCodeView.class,this);
    }
    @OnClick({R.id.codeBt, R.id.submit})
    void click(View view){
        switch (view.getId()){
            case R.id.codeBt:
                // Only the request is sent here; the countdown starts later, in getTelCodeResult,
                // and only when the server reports status 10000.
                publicPresenter.getTelcode(1,this);
                break;
            case R.id.submit:
                // The number and code are not passed in this call; they stay available through
                // getMobile and getYzm.
                publicPresenter.loginAndBingding(2);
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
            // Example: getCode shows 90, the first run a second later shows 89, and the 90th run
            // brings time to 0 and calls reset instead of reposting, so the button is usable again
            // about 90 seconds after the request succeeded.
            time--;
            if (time!=0){
                try{
                    codeBt.setText("重新获取("+time+")");
                    handler.postDelayed(this,1000);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                reset();
            }
        }
    };
    private void getCode(){
        time=90;
        codeBt.setBackgroundResource(R.drawable.btn_gray_edge_selector);
        codeBt.setText("重新获取("+time+")");
        // Disabling the button keeps a second tap from posting another runnable, which would make
        // the countdown tick twice per second.
        codeBt.setEnabled(false);
        handler.postDelayed(runnable,1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending callbacks stops the countdown from touching codeBt after the activity
        // is destroyed.
        handler.removeCallbacks(runnable);
    }

    private void reset(){
        codeBt.setBackgroundResource(R.drawable.btn_main_edge_selector);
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
    public void getLoginAndBingding(LoginAndBindingWrapper wrapper) {
        dismissProgressDialog();
        // An error wrapper returns after the dialog is closed; any status other than 10000 goes to
        // PublicShowDiglogFactory with the server's description.
        if (wrapper.isError()){
            return;
        }
        if (wrapper.getStatus()!=10000){
            PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(),wrapper.getDesc(),context);
        }else{
            UserInfo userInfo=wrapper.getUser();
            Logger.errord(String.valueOf(userInfo));
            // The user token and the chat token under CHAT_TOKEN are stored before
            // LoginTypeRefresh is posted, so any subscriber that reads them finds them saved.
            AppUserHelp.getAppManager().appSaveLogin(1,wrapper.getUser_token(),userInfo);
            MyShared.saveData("CHAT_TOKEN",wrapper.getRytoken());

            EventBus.getDefault().post(new LoginTypeRefresh(1,userInfo));

            UserCacheTableOper.save(userInfo.getUid(),userInfo.getUser_name(),userInfo.getImage_url());

            ToastUtils.show("登录成功");
            // Asks AppManager to finish the login and registration activities, after which
            // doFinish closes this one.
            AppManager.getAppManager().finishActivity(LoginActivity.class);
            AppManager.getAppManager().finishActivity(NoLoginActivity.class);
            AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
            AppManager.getAppManager().finishActivity(RegisterActivity.class);

            doFinish();
        }
    }

    @Override
    public void getTelCodeResult(GetTelCodeWrapper wrapper) {
        dismissProgressDialog();
        Logger.errord(wrapper.getStatus()+","+wrapper.getClassName());
        if (wrapper.isError()){
            return;
        }
        if (wrapper.getStatus()!=10000){
            PublicShowDiglogFactory.codeBackResultOper(wrapper.getStatus(),wrapper.getDesc(),context);
        }else{
            getCode();
            ToastUtils.CenterToast(wrapper.getDesc(),1,2);
        }
    }

    @Override
    public String getUserName() {
        return username;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String getUnionId() {
        return unionId;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public String getMobile() {
        return telEdt.getText().toString().trim();
    }

    @Override
    public String getYzm() {
        return codeEdt.getText().toString().trim();
    }
}
