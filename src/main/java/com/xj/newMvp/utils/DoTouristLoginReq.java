/*
 * Logs in with the fixed tourist account. Both doLogin overloads build the same request: a random
 * ctime, a token hashed from it, and login_type "2". On success each saves the returned user token
 * and user, stores the chat token under "CHAT_TOKEN", posts a LoginTypeRefresh event, finishes the
 * no-login and registration screens and starts GoodsHomeActivity. The second overload then also
 * runs the caller's callback.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.MD5;
import com.ly.utils.MyShared;
import com.xj.event.LoginTypeRefresh;
import com.xj.login.NoLoginActivity;
import com.xj.login.RegisterActivity;
import com.xj.login.RegisterSelectActivity;
import com.xj.newMvp.GoodsHomeActivity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.PublicStartActivityOper;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.LoginWrapper;

import io.rong.eventbus.EventBus;

import java.lang.reflect.Type;

public class DoTouristLoginReq {


    // 游客登录
    public void doLogin(final Activity activity) {

        // Math.random() is in [0, 1), so the cast gives 0 to 99; for example 0.537 becomes 53. The
        // same number is hashed into the token and sent as ctime, so both must come from this one
        // variable.
        final int random = (int) (Math.random() * 100);
        // token的构成为： MD5（ MD5（ctime+固定字符） + 固定字符 ）
        String token = MD5.md5(MD5.md5(random + "userlogin") + UrlUtils.TOKEN_KEY);
        String url = UrlUtils.getUrl(UrlUtils.LOGING);
        Type type = new TypeToken<LoginWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("token", token);
        request.add("ctime", String.valueOf(random));
        request.add("login_type", "2");
        request.add("login_name", "<tourist_login_name>");
        request.add("login_pwd", "<tourist_login_password>");
        new DoNetWork<LoginWrapper>(activity, url, type, request, "", new DoNetWork.EntityAccessListener<LoginWrapper>() {

            @Override
            public void onSuccess(LoginWrapper wrapper) {

                // Login state is saved first, so anything reacting to the posted event or to the
                // new home screen finds the stored tourist login.
                AppUserHelp.getAppManager().appSaveLogin(
                        1, wrapper.getUser_token(),
                        wrapper.getUser());
                MyShared.saveData("CHAT_TOKEN", wrapper.getRytoken());
                EventBus.getDefault().post(new LoginTypeRefresh(1,wrapper.getUser()));
                // The login and registration screens are finished through AppManager before the
                // home screen is started, so they are not left behind it.
                AppManager.getAppManager().finishActivity(NoLoginActivity.class);
                AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
                AppManager.getAppManager().finishActivity(RegisterActivity.class);
                PublicStartActivityOper.startActivity(activity, GoodsHomeActivity.class);

            }
        }, false, false);
    }

    // 游客登录，成功后回调
    public void doLogin(final Activity activity,final onSuc callback) {

        // Same ctime and token derivation as the first overload. Any change to the request fields
        // must be repeated in both methods.
        final int random = (int) (Math.random() * 100);
        // token的构成为： MD5（ MD5（ctime+固定字符） + 固定字符 ）
        String token = MD5.md5(MD5.md5(random + "userlogin") + UrlUtils.TOKEN_KEY);
        String url = UrlUtils.getUrl(UrlUtils.LOGING);
        Type type = new TypeToken<LoginWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("token", token);
        request.add("ctime", String.valueOf(random));
        request.add("login_type", "2");
        request.add("login_name", "<tourist_login_name>");
        request.add("login_pwd", "<tourist_login_password>");
        new DoNetWork<LoginWrapper>(activity, url, type, request, "", new DoNetWork.EntityAccessListener<LoginWrapper>() {

            @Override
            public void onSuccess(LoginWrapper wrapper) {

                AppUserHelp.getAppManager().appSaveLogin(
                        1, wrapper.getUser_token(),
                        wrapper.getUser());
                MyShared.saveData("CHAT_TOKEN", wrapper.getRytoken());
                EventBus.getDefault().post(new LoginTypeRefresh(1,wrapper.getUser()));
                AppManager.getAppManager().finishActivity(NoLoginActivity.class);
                AppManager.getAppManager().finishActivity(RegisterSelectActivity.class);
                AppManager.getAppManager().finishActivity(RegisterActivity.class);
                PublicStartActivityOper.startActivity(activity, GoodsHomeActivity.class);
                // The callback runs last, after the login is saved and the home screen is started.
                // A null callback throws only after all of that has already happened.
                callback.l();

            }
        }, false, false);
    }

    /**
     * Callback for the second doLogin overload only. It is separate from DoFriendNetWork.onSuc
     * despite the same shape.
     */
    public interface onSuc {

        void l();

    }

}
