/*
 * Collects the remaining registration details for an account whose login name arrives in the
 * launching intent, validates them, and posts them to the registration endpoint. The gender radio
 * group and the role field depend on each other: changing gender clears any chosen role, and
 * tapping the role field fetches a role list for the current gender, then stores the chosen ids as
 * a comma-joined string in selectRole. Pressing submit runs doRequest's checks and then request().
 * A successful response saves the login state and chat token, broadcasts a login event, closes the
 * earlier login and registration screens and opens the profile detail screen.
 */
package com.xj.login;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseActivityLy;
import com.ly.base.WebDetailActivity;
import com.ly.city.AddressSelector_2;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MyShared;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.ly.view.MultipleChoiceDialog;
import com.socks.library.KLog;
import com.xj.activity.tab4.InfoDetailActivity;
import com.xj.dbcache.UserCacheTableOper;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.newMvp.Entity.GetFirstEntity;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.utils.HttpUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LoginWrapper;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 资料完善的Activity
 */
public class SetUserInfoActivity extends BaseActivityLy {
    private String user_name;//用户昵称
    private String login_name;//用户名
    private String login_email;//邮箱
    private String login_pwd;//login_pwd
    /**
     * Sent both as the registration gender and to the role lookup; it stays 1 until the radio
     * group changes, and any checked id other than rbt1 gives 2.
     */
    private int gender = 1;//性别，1男2女
    private String province;//省
    private String city;//市
    private String qq;//qq
    private String weixin;//微信
    private LineEditText pswdEdt1, pswdEdt2, nickNameEdt, qqEdt, wxEdt, emailEdt;
    private TextView cityEdt, roleEdt;
    private RadioGroup sexGroup;
    AddressSelector_2 addressSelector_2;

    @Override
    public void refresh() {

    }

    @Override
    public void event() {
        sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Roles are fetched per gender, so a role picked for the old gender is removed
                // from both the label and the value that request() sends.
                roleEdt.setText(""); //性别更改后重新选择扮演的角色
                selectRole = "";
                switch (checkedId) {
                    case R.id.rbt1:
                        gender = 1;
                        break;
                    default:
                        gender = 2;
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_userinfo_layout;
    }

    @Override
    public void initView() {
        ShowContentView();
        setTitleText("资料完善");
        // The login name is never edited on this screen; it comes only from this intent extra and
        // is sent unchanged in request().
        login_name = getIntent().getStringExtra("data");

        pswdEdt1 = (LineEditText) findViewById(R.id.edt_1);
        pswdEdt2 = (LineEditText) findViewById(R.id.edt_2);
        nickNameEdt = (LineEditText) findViewById(R.id.edt_3);
        cityEdt = (TextView) findViewById(R.id.edt_4);
        qqEdt = (LineEditText) findViewById(R.id.edt_5);
        wxEdt = (LineEditText) findViewById(R.id.edt_6);
        emailEdt = (LineEditText) findViewById(R.id.edt_7);
        roleEdt = (TextView) findViewById(R.id.edt_8);
        sexGroup = (RadioGroup) findViewById(R.id.sex);
        // Created once and reused for every click on the city field.
        addressSelector_2 = new AddressSelector_2(context);
        roleEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the gender held at click time, so the fetched list matches the radio
                // button that is currently checked.
                getRoleInfo(gender+"");
            }
        });
    }

    @Override
    public void initData() {
    }


    /**
     * Reads every field, then checks them in order and stops at the first failure with a centred
     * toast. WeChat and role are not checked and may be sent empty. request() runs only when every
     * check passes.
     */
    private void doRequest() {
        login_pwd = pswdEdt1.getText().toString().trim();
        user_name = nickNameEdt.getText().toString().trim();
        login_email = emailEdt.getText().toString().trim();
        qq = qqEdt.getText().toString().trim();
        weixin = wxEdt.getText().toString().trim();

        // Length is counted after trimming, so 6 to 15 characters pass, while 5 or 16 fail and so
        // does a password of only spaces.
        if (TextUtils.isEmpty(login_pwd) || login_pwd.length() < 6 || login_pwd.length() > 15) {
            ToastUtils.CenterToast("请输入6~15个字符密码", 1, 1);
            return;
        }
        if (!login_pwd.equals(pswdEdt2.getText().toString().trim())) {
            ToastUtils.CenterToast("两次密码不一致", 1, 1);
            return;
        }
        if (TextUtils.isEmpty(user_name)) {
            ToastUtils.CenterToast("请输入昵称", 1, 1);
            return;
        }
        // province is set only by the address selector callback in myOnClick, so this check fails
        // until a city has been chosen.
        if (TextUtils.isEmpty(province)) {//没有城市
            ToastUtils.CenterToast("请选择城市", 1, 1);
            return;
        }
        if (TextUtils.isEmpty(qq)) {
            ToastUtils.CenterToast("请输入QQ号码", 1, 1);
            return;
        }
        if (TextUtils.isEmpty(login_email) || false == TextUtils.checkCallEmail(login_email)) {
            ToastUtils.CenterToast("请输入正确的邮箱地址", 1, 1);
            return;
        }

        request();

    }

    /**
     * 选择角色信息
     */

    private String selectRole;

    /**
     * 注册
     */
    private void request() {
        // The dialog cannot be cancelled, and it is dismissed in the success, failure and
        // exception callbacks.
        showProgressDialog(context, "注册中...", false);
        // parameter is a list shared through the base class, so it is cleared to drop entries left
        // over from an earlier request.
        parameter.clear();
        parameter.add(new RequestParameter("login_name", login_name));
        parameter.add(new RequestParameter("login_email", login_email));
        parameter.add(new RequestParameter("login_pwd", login_pwd));
        parameter.add(new RequestParameter("user_name", user_name));
        parameter.add(new RequestParameter("gender", gender + ""));
        parameter.add(new RequestParameter("province", province));
        parameter.add(new RequestParameter("city", city));
        parameter.add(new RequestParameter("qq", qq));
        parameter.add(new RequestParameter("weixin", weixin));
        // Holds the comma-joined role ids from the picker. It is null if no role was ever chosen
        // and empty after a gender change.
        parameter.add(new RequestParameter("relation", selectRole));
        parameter.add(new RequestParameter("platform", "android"));

        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.REGISTER_2), "savereg", parameter, LoginWrapper.class, new RequestPost.KCallBack<LoginWrapper>() {
            @Override
            public void onkCache(LoginWrapper loginWrapper) {
            }

            @Override
            public void onkSuccess(LoginWrapper device_details) {
                dismissProgressDialog();

                final UserInfo userInfo = device_details.getUser();
                Logger.errord(userInfo + "");
                // Stores the chat token from the response before the login state itself is saved.
                MyShared.saveData("CHAT_TOKEN", device_details.getRytoken());

                AppUserHelp.getInstance().refreshUmengAliasAndTag();

                /*******************保存登录信息***************************/
                saveLogin(1, device_details.getUser_token(), userInfo);
                // Tells event bus subscribers that the user is now logged in, and passes them the
                // new user object.
                EventBus.getDefault().post(new LoginTypeRefresh(1, userInfo));
                //保存用户信息
                UserCacheTableOper.save(userInfo.getUid(), userInfo.getUser_name(), userInfo.getImage_url());
                ToastUtils.show("注册并登录成功");
                // Navigation happens only on success; after a failure or an exception the user
                // stays on this form to retry.
                setValue();
            }

            @Override
            public void onFailure(int failureType, String str) {
                ToastUtils.show(str);
                dismissProgressDialog();

            }

            @Override
            public void onException(String message) {
                Logger.errord(true, message);
                dismissProgressDialog();
            }
        }, activity, true, false);
    }


    @Override
    public void setValue() {
        // Closes the earlier screens of the login and registration flow so they do not stay on the
        // back stack, then opens the profile detail screen and finishes this one.
        AppManager.getAppManager().finishActivity(NoLoginActivity.class);
        AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
        AppManager.getAppManager().finishActivity(RegisterActivity.class);
        startActivity(new Intent(context, InfoDetailActivity.class));
        doFinish();
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void myOnClick(View view) {
        super.myOnClick(view);
        switch (view.getId()) {
            case R.id.submit:
                doRequest();
                break;
            case R.id.edt_4:
                // The selector callback stores province and city in the fields used by validation
                // and by request(), and shows them joined with a hyphen. For example, province A
                // and city B are shown as "A-B".
                addressSelector_2.show(new AddressSelector_2.OkOnclickListener() {

                    @Override
                    public void onClick(View v, String province, String city) {
                        SetUserInfoActivity.this.province = province;
                        SetUserInfoActivity.this.city = city;
                        cityEdt.setText(province + "-" + city);
                    }
                });
                break;
            case R.id.xieyi://注册协议网页
                Intent tmIntent = new Intent(context, WebDetailActivity.class);
                tmIntent.putExtra("title", "示例网用户注册协议");
                tmIntent.putExtra("url", "http://app.example/txt/agreement.htm");
                startActivity(tmIntent);
                break;
        }
    }

    /**
     * Posts the app version, token, platform, a fixed sub_type of 1 and the given gender to the
     * role-list endpoint through HttpUtil. OkHttp calls back on a background thread, so parsing
     * and the dialog are moved to the UI thread with runOnUiThread.
     */
    private void getRoleInfo(String gender){
        String userToken = AppUserHelp.getAppManager().getToken();

        int versionCode =	VersionUtils.getVersionCode(activity);
        String versionCodeInfo  = "";
        if (!StringUtil.isEmpty(versionCode + "")){
            versionCodeInfo  = VersionUtils.getVersionCode(activity) +"";
        }
        KLog.d("当前version =" +versionCodeInfo);

        Map<String ,String> map = new HashMap<>();
        map.put("version",versionCodeInfo);
        map.put("user_token",userToken == null ? "" : userToken); //注册时尚未登录, 没有token
        map.put("platform","android");
        map.put("sub_type","1");
        map.put("gender",gender);

        HttpUtil.sendOkHttpPostRequest(UrlUtils.getUrl("?c=login&m=getrelationlist"), map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.errord(true, e.getMessage());
                ToastUtils.show("获取角色列表失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before the switch to the UI thread, and
                // only the resulting string is passed across.
                final String responseData = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final GetFirstEntity model =  new Gson().fromJson(responseData,GetFirstEntity.class);
                        List<String> stringList = new ArrayList<>();
                        // A null model or an empty list leaves stringList empty, and the dialog is
                        // still shown, just with no options.
                        if (model != null && model.getRelationlist() != null && model.getRelationlist().size() >0) {
                            for (GetFirstEntity.RelationBean bean:model.getRelationlist()) {
                                stringList.add(bean.getRelation());

                                Logger.errord("关系：" + bean.getRelation());
                            }
                        }

                        // rightOnclick receives the chosen options in a map keyed by their
                        // positions in stringList.
                        new MultipleChoiceDialog(activity).show( stringList, "请选择你想要扮演的角色", new MultipleChoiceDialog.OperOnClickListener() {
                            @Override
                            public void rightOnclick(Map<Integer,String> map) {
                                Set<Map.Entry<Integer, String>> entries = map.entrySet();

                                StringBuffer value = new StringBuffer();
                                StringBuffer roleId = new StringBuffer();

                                for (Map.Entry<Integer, String> entry : entries) {
                                    value.append(entry.getValue());
                                    value.append(",");

                                    // stringList was built in the same order as the relation list,
                                    // so each key indexes the matching entry and gives its id.
                                    roleId.append(model.getRelationlist().get(entry.getKey()).getId());
                                    roleId.append(",");
                                }
                                // Removes the trailing comma left by the loop. For example,
                                // picking ids 3 and 7 builds "3,7," and this turns it into "3,7".
                                if (value.length()>= 1){
                                    value.deleteCharAt(value.length()-1);
                                }
                                if (roleId.length() >= 1){
                                    roleId.deleteCharAt(roleId.length()-1);
                                }

                                // Stored as the value that request() sends as the relation
                                // parameter.
                                selectRole = roleId.toString();
                                Logger.errord("选择的角色id："+selectRole);
                                roleEdt.setText(value.toString());
                            }

                            @Override
                            public void leftOnclick(Map<Integer, String> map) {

                            }
                        });

                    }
                });

            }
        });
    }
}
