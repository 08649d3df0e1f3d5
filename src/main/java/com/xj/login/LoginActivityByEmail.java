/*
 * Signs a user in with an account name and password, prefilling the fields from values kept in
 * MyShared and posting the credentials to the login URL. initView derives the login_type sent to
 * the server from type. event wires watchers that clear the password when the account changes, and
 * onResume refills both fields under the isSet guard. A submit click runs doLogin, which validates
 * input and stores or drops the password according to the checkbox, then request. On success,
 * request saves the session, broadcasts the login and lets GetFirstReq pick the next screen before
 * this one finishes.
 */
package com.xj.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.base.BaseActivityLy;
import com.ly.model.UserInfo;
import com.ly.net.RequestParameter;
import com.ly.net.RequestPost;
import com.ly.utils.Logger;
import com.ly.utils.MD5;
import com.ly.utils.MyShared;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.utils.ToastUtils;
import com.ly.view.LineEditText;
import com.xj.divineloveparadise.R;
import com.xj.event.LoginTypeRefresh;
import com.xj.main.MainActivity;
import com.xj.newMvp.BeautifulCommunityActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.utils.GetFirstReq;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LoginWrapper;

import io.rong.eventbus.EventBus;

public class LoginActivityByEmail extends BaseActivityLy {

    private ImageView img_1;
    private LineEditText edt_1;
    private LineEditText edt_2;
    private CheckBox ckbox;

    /**
     * Chooses the form variant: 1 phone, 2 email, anything else house number; initView overwrites
     * it before anything reads it.
     */
    private int type = 0;
    private String login_name;
    private String login_pwd;
    /**
     * Sent as the login_type request parameter; initView maps type 1 to 3, type 2 to 1 and any
     * other value to 2.
     */
    private int login_type;
    /**
     * False while onResume fills the fields, so the edt_2 watcher does not delete the stored
     * password when prefilling clears that field.
     */
    private boolean isSet = false;

    protected UserInfo user;

    @Override
    public void initView() {
        ShowContentView();
        // With type set to 2 here, the switch takes the email branch, giving login_type 1, the
        // email title and icon, and an email keyboard.
        type = 2;
        // findView has to run before the switch, which uses img_1 and edt_1.
        findView();

        switch (type) {
            case 1:
                login_type = 3;
                setTitleText("手机号码登录");
                img_1.setImageResource(R.drawable.ico_login_mobile);
                edt_1.setHint("请输入电话号码");
                edt_1.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case 2:
                login_type = 1;
                edt_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                setTitleText("邮箱登录");
                img_1.setImageResource(R.drawable.ico_login_email);
                edt_1.setHint("请输入邮箱");
                edt_1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                break;
            default:
                login_type = 2;
                setTitleText("门牌号登录");
                img_1.setImageResource(R.drawable.icon_login_num);
                edt_1.setHint("请输入门牌号");
                break;
        }
    }

    @Override
    public void refreshByNet() {

    }

    @Override
    public void setValue() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void event() {
        edt_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the account text empties the password field, so a saved password
                // is not left beside a different account; the emptying also fires the edt_2
                // watcher.
                edt_2.setText("");
            }
        });
        edt_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty password removes the saved one only once onResume has finished (isSet
                // true), so user edits count but prefill clearing does not.
                if ((s == null || s.toString().equals("")) && isSet) {
                    MyShared.removeData("USER_PASSWORD");
                }
            }
        });
    }

    @Override
    public void myOnClick(View v) {
        super.myOnClick(v);
        switch (v.getId()) {
            case R.id.find:
                startActivity(new Intent(context, FindPswdSelectActivity.class));
                break;
            case R.id.login_type1:
                startActivity(new Intent(context, LoginActivity.class));
                doFinish();
                break;
            case R.id.login_type2:
                startActivity(new Intent(context, LoginActivityByCC.class));
                doFinish();
                break;
            case R.id.submit:
                doLogin();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order matters: setting edt_1 clears edt_2 through its watcher, which sees empty text
        // while isSet is false and keeps USER_PASSWORD; edt_2 is then filled with the stored
        // password.
        isSet = false;
        switch (type) {
            case 1:
                edt_1.setText(MyShared.getString("USER_NAME", ""));
                edt_2.setText(MyShared.getString("USER_PASSWORD", ""));
                break;
            case 2:
                // The saved name is prefilled only when checkCallEmail accepts it; the default
                // branch applies the opposite test, so each form only shows names of its own kind.
                if (TextUtils.checkCallEmail(MyShared.getString("USER_NAME", ""))) {
                    edt_1.setText(MyShared.getString("USER_NAME", ""));
                    edt_2.setText(MyShared.getString("USER_PASSWORD", ""));
                }
                break;
            default:
                if (!TextUtils.checkCallEmail(MyShared.getString("USER_NAME", ""))) {
                    edt_1.setText(MyShared.getString("USER_NAME", ""));
                    edt_2.setText(MyShared.getString("USER_PASSWORD", ""));
                }
                break;
        }
        isSet = true;
    }

    private void findView() {
        img_1 = (ImageView) findViewById(R.id.img_1);
        edt_1 = (LineEditText) findViewById(R.id.edt_1);
        edt_2 = (LineEditText) findViewById(R.id.edt_2);
        ckbox = (CheckBox) findViewById(R.id.ckbox);
    }


    private void doLogin() {
        // Both values are trimmed, so input of only spaces counts as empty and produces a toast
        // instead of a request.
        login_name = edt_1.getText().toString().trim();
        login_pwd = edt_2.getText().toString().trim();
        if (TextUtils.isEmpty(login_name)) {
            ToastUtils.CenterToast("请输入登录账户", 1, 1);
        } else if (TextUtils.isEmpty(login_pwd)) {
            ToastUtils.CenterToast("请输入登录密码", 1, 1);
        } else {
            // The account is stored on every valid attempt, before the server replies; the
            // password is kept only when the checkbox is ticked and removed otherwise.
            MyShared.saveData("USER_NAME", login_name);
            if (ckbox.isChecked()) {
                MyShared.saveData("USER_PASSWORD", login_pwd);
            } else {
                MyShared.removeData("USER_PASSWORD");
            }
            request();
        }
    }

    private void request() {
        // parameter is a shared list, so it is cleared first to drop entries from any earlier
        // request.
        parameter.clear();
        showProgressDialog(context, "登录中...", false);

        // ctime is a random integer from 0 to 99; for example 42 gives token "42userlogin", which
        // is hashed with MD5, joined with UrlUtils.TOKEN_KEY and hashed again, and the server
        // receives both token2 and ctime.
        int ctime = (int) (Math.random() * 100);
        String sign = "userlogin";
        String token = ctime + sign;
        String token2 = MD5.md5(MD5.md5(token) + UrlUtils.TOKEN_KEY);

        parameter.add(new RequestParameter("sub_type", "1"));
        parameter.add(new RequestParameter("token", token2));
        parameter.add(new RequestParameter("ctime", ctime + ""));

        parameter.add(new RequestParameter("login_type", login_type + ""));
        parameter.add(new RequestParameter("login_name", login_name));
        parameter.add(new RequestParameter("login_pwd", login_pwd));
        parameter.add(new RequestParameter("version", PhoneUtils.getVersionCode() + ""));
        parameter.add(new RequestParameter("platform", "android"));
        // onkSuccess, onException and onFailure each dismiss the progress dialog shown above;
        // onkCache leaves it alone.
        requestPost.urlPost(UrlUtils.getUrl(UrlUtils.LOGING), parameter, LoginWrapper.class, new RequestPost.KCallBack<LoginWrapper>() {
            @Override
            public void onkSuccess(final LoginWrapper data) {
                dismissProgressDialog();
                data.getUser_token();
                user = data.getUser();

                // The session is saved with the user token, then the chat token and the expert
                // flag and id are stored in MyShared as strings.
                saveLogin(1, data.getUser_token(), user);
                MyShared.saveData("CHAT_TOKEN", data.getRytoken());
                //是否是情感专家
                MyShared.saveData("IS_EMOTIONAL_EXPERT", String.valueOf(user.getExpert()));
                //情感专家id
                MyShared.saveData("EMOTIONAL_EXPERT_ID", String.valueOf(user.getLover_id()));
                // Two events go out on EventBus: a LoginTypeRefresh carrying the user, and a plain
                // Boolean true for subscribers of that type.
                EventBus.getDefault().post(new LoginTypeRefresh(1, user));
                EventBus.getDefault().post(true);

                AppUserHelp.getInstance().refreshUmengAliasAndTag();
                ToastUtils.show("登录成功");
                // The signed-out and registration screens are closed so they do not stay behind
                // this one.
                AppManager.getAppManager().finishActivity(NoLoginActivity.class);
                AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
                AppManager.getAppManager().finishActivity(RegisterActivity.class);
                // GetFirstReq picks the destination: "1" opens MainActivity, "2" closes
                // MainActivity and opens BeautifulCommunityActivity with data0 "1", "3" closes
                // MainActivity and opens GoodsHomeActivity; any other result opens nothing, and
                // this screen finishes in every case.
                GetFirstReq.getFirst((Activity) context, new GetFirstReq.OnSuc() {
                    @Override
                    public void onSuc(String result) {
                        if ("1".equals(result)) {
                            startActivity(new Intent(context, MainActivity.class));
                        } else if ("2".equals(result)) {
                            AppManager.getAppManager().finishActivity(MainActivity.class);
                            Intent intent = new Intent(context, BeautifulCommunityActivity.class);
                            intent.putExtra("data0", "1");
                            startActivity(intent);
                        } else if ("3".equals(result)) {
                            AppManager.getAppManager().finishActivity(MainActivity.class);
                            PublicStartActivityOper.startActivity(context,
                                    GoodsHomeActivity.class, new String[]{});
                        }
                        doFinish();
                    }
                });
            }

            @Override
            public void onkCache(LoginWrapper data) {

            }

            // Logs the message and shows a generic toast, while onFailure below shows the server's
            // own message.
            @Override
            public void onException(String strMsg) {
                Logger.errord(true, strMsg);
                ToastUtils.show("请求失败");
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int alertType, String strMsg) {
                ToastUtils.show(strMsg);
                dismissProgressDialog();
            }
        }, activity, true, false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_layout_byemali;
    }

    @Override
    public void refresh() {

    }
}
