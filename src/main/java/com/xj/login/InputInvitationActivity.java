/*
 * Lets the user enter an invitation code or skip this step. Tapping getcode trims edt_code and
 * shows a toast if it is empty; otherwise request posts the code together with the user token to
 * the CODE_INPUT_INVITATION_CODE endpoint. On success the response data is turned back into JSON
 * with Gson and passed, along with the typed code, to ConfirmInfoActivity under "data0" and
 * "data1". The right title-bar text skips straight to InfoDetailActivity.
 */
package com.xj.login;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseActivityLy;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.divineloveparadise.R;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.InputInvitationCodeWrapper;

public class InputInvitationActivity extends BaseActivityLy{
    private Button getcode;
    private LineEditText edt_code;
    private String invitationCode;

    @Override
    public void event() {

    }

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("填写邀请码");
        rightTv.setText("跳过");
        getcode = (Button) findViewById(R.id.getcode);
        edt_code = (LineEditText) findViewById(R.id.edt_code);

        // Skipping leads to the same InfoDetailActivity that ConfirmInfoActivity opens after
        // confirmation. The code check is bypassed and this screen closes.
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InfoDetailActivity.class);
                startActivity(intent);
                doFinish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void myOnClick(View v){
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.getcode:
                //获取输入框的邀请码
                invitationCode = edt_code.getText().toString().trim();
                if(TextUtils.isEmpty(invitationCode)){
                    ToastUtils.show("请输入邀请码");
                }else{
                    request();
                }
                break;
        }
    }

    //发起验证邀请码接口
    private void request(){
        // The token is read each time a request starts, so every call sends the token current at
        // that moment.
        String token = AppUserHelp.getAppManager().getToken();
        parameter.clear();
        showProgressDialog(context, "请稍等...", true);
        parameter.add(new RequestParameter("code", invitationCode));
        parameter.add(new RequestParameter("user_token", token));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.CODE_INPUT_INVITATION_CODE),"send_invitation_code",
                parameter, InputInvitationCodeWrapper.class, new RequestPost.KCallBack<InputInvitationCodeWrapper>() {

                    @Override
                    public void onkSuccess(InputInvitationCodeWrapper result) {
                        dismissProgressDialog();
                            // Sending the data as a JSON string lets it travel as a plain String
                            // extra. ConfirmInfoActivity parses it back into an
                            // InputInvitationCodeModel, so its fields must match that model's.
                            String userInfoModel = new Gson().toJson(result.getData());
                            Intent intent = new Intent(activity, ConfirmInfoActivity.class);
                            intent.putExtra("data0",userInfoModel );
                            // invitationCode is read here after the async call returns. It still
                            // holds the code that was sent, because it only changes on the next
                            // getcode tap.
                            intent.putExtra("data1",invitationCode );
                            startActivity(intent);
                            doFinish();
                    }

                    @Override
                    public void onkCache(InputInvitationCodeWrapper result) {
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // On a failure the screen stays open and shows the server message, so the
                        // user can correct the code and try again.
                        ToastUtils.show(strMsg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onException(String e) {
                        // An exception only logs and closes the dialog, with no toast, so the user
                        // sees nothing explain why the screen did not advance.
                        dismissProgressDialog();
                        Logger.errord(true, e);
                    }
                }, activity, true, false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_invitation_code;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void refreshByNet() {

    }
}
