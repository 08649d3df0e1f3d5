/*
 * Shows the user's registration details and lets the nickname be edited in place, while QQ, phone
 * and email each open their own editing screen. initData loads the full detail record by user
 * token and uid. Both that load and each successful nickname save store the returned UserDetail in
 * data and call setValue to redraw the six rows. When no user info is available, the screen calls
 * saveLogin with empty values and opens the login screen instead. Failed saves also call setValue,
 * which puts the last server-confirmed values back on screen.
 */
package com.xj.activity.tab4;

import android.content.Intent;
import android.view.View;

import com.ly.base.BaseActivityLy;
import com.ly.dialog.DataSelector;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.ToastUtils;
import com.ly.view.InputDialog;
import com.ly.view.LineTextView;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.login.UpdateEmailActivity;
import com.xj.model.UserDetail;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UserDetailEdtWrapper;
import com.xj.wrapper.UserDetailWrapper;

import java.util.ArrayList;
import java.util.List;

public class UpdateRegInfoActivity extends BaseActivityLy {
    /**
     * Read in initView and again in initData; request() needs it to be non-null because it takes
     * the uid from it.
     */
    private UserInfo userInfo;
    private LineTextView text1, text2, text3, text4, text5, text6;
    private InputDialog inputDialog;
    private DataSelector dataSelector;
    private List<String> sexs=new ArrayList<>();

    @Override
    public void initView() {
        setTitleText("注册资料修改");
        userInfo=getUserInfo();
        text1 = (LineTextView) findViewById(R.id.text1);
        text2 = (LineTextView) findViewById(R.id.text2);
        text3 = (LineTextView) findViewById(R.id.text3);
        text4 = (LineTextView) findViewById(R.id.text4);
        text5 = (LineTextView) findViewById(R.id.text5);
        text6 = (LineTextView) findViewById(R.id.text6);
        inputDialog = new InputDialog(context);
        dataSelector = new DataSelector(context);
        sexs.add("男");
        sexs.add("女");
    }

    @Override
    public void initData() {
        userInfo=getUserInfo();
        if(userInfo!=null) {
            request();
        }else{
            saveLogin(0,null,null);
            startActivity(new Intent(context, LoginActivity.class));
        }
    }
    @Override
    public void refreshByNet() {

    }

    @Override
    public void refresh() {

    }
    /**
     * Loads the detail record. On failure or exception the content is shown together with a
     * refresh view instead of data.
     */
    private void request() {
        parameter.clear();
        parameter.add(new RequestParameter("user_token",getToken()));
        parameter.add(new RequestParameter("uid",userInfo.getUid()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL),parameter,UserDetailWrapper.class, new RequestPost.KCallBack<UserDetailWrapper>() {
            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
                dismissProgressDialog();
                ShowContentView();
                showRefreshView();
            }

            @Override
            public void onkSuccess(UserDetailWrapper userDetailWrapper) {
                dismissProgressDialog();
                // data is replaced by the server's whole record before the rows are redrawn.
                data=userDetailWrapper.getData();
                setValue();
                ShowContentView();
            }

            @Override
            public void onkCache(UserDetailWrapper userDetailWrapper) {

            }

            @Override
            public void onException(String errorMessage) {
                Logger.errord(true,errorMessage);
                ShowContentView();
                showRefreshView();
            }
        },activity,true,false);
    }
    /**
     * Saves one field by name; on this screen it is used only for the nickname.
     */
    private void request(final String name,final String value) {
        showProgressDialog(context,"修改中...",true);
        parameter.clear();
        parameter.add(new RequestParameter("name",name));
        parameter.add(new RequestParameter("value",value));
        parameter.add(new RequestParameter("user_token",getToken()));
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.USER_DETAIL_UP),"saveUserifo",parameter,UserDetailEdtWrapper.class, new RequestPost.KCallBack<UserDetailEdtWrapper>() {
            @Override
            public void onFailure(int code, String errorMessage) {
                ToastUtils.show(errorMessage);
                dismissProgressDialog();
                // The nickname row was already changed before sending, so redrawing from data
                // undoes that edit when the save fails.
                setValue();
            }

            @Override
            public void onkSuccess(UserDetailEdtWrapper userDetailWrapper) {
                dismissProgressDialog();
                ToastUtils.show("修改成功");
                // If the response carries no user, data and the rows stay as they are, and the
                // typed nickname remains on screen.
                if(userDetailWrapper.getUser()!=null){
                    data= userDetailWrapper.getUser();
                    setValue();
                }
            }

            @Override
            public void onkCache(UserDetailEdtWrapper userDetailWrapper) {

            }

            @Override
            public void onException(String errorMessage) {
                dismissProgressDialog();
                Logger.errord(true,errorMessage);
                ToastUtils.show("修改失败,请求异常");
                setValue();
            }
        },activity,false,false);
    }
    @Override
    public void event() {

    }
    /**
     * Last record the server returned. It stays null until the first load succeeds, and until then
     * setValue leaves the rows untouched.
     */
    private UserDetail data;
    @Override
    public void setValue() {
        if(this.data!=null){
            text1.setText(data.getMember_id());
            // Any gender value other than 1, for example 0 or 2, is shown as 女.
            if(data.getGender()==1){
                text2.setText("男");
            }else{
                text2.setText("女");
            }
            text3.setText(data.getQq());
            text4.setText(data.getMobile());
            text5.setText(data.getEmail());
            text6.setText(data.getUser_name());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_reg_info;
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            // Taps on text1 and text2 match no case and do nothing here.
            case R.id.text3:
                startActivity(new Intent(context, UpdateQQActivity.class));
                break;
            case R.id.text4:
                startActivity(new Intent(context,UpdateTelActivity.class));
                break;
            case R.id.text5:
                startActivity(new Intent(context, UpdateEmailActivity.class));
                break;
            case R.id.text6:
                // The dialog opens with the current nickname. The left button does nothing; the
                // right one shows the new name at once and then sends it.
                inputDialog.show("昵称", text6.getText().toString().trim(), new InputDialog.OperOnClickListener() {
                    @Override
                    public void leftOnclick(String value) {

                    }

                    @Override
                    public void rightOnclick(String string) {
                        text6.setText(string);
                        request("user_name",string);
                    }
                });
                break;
        }
    }
}
