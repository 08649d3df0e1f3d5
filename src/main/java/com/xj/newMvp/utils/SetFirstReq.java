/*
 * Tells the server to set or clear the current page as the home page shown on app start. On
 * success it shows a toast that matches the action, saves the flag locally through
 * CommonUtil.saveFirst and then calls the caller's l. The flag f must be non-null, and onSuc must
 * be non-null, because both are used once the request succeeds.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SetFirstReq {

    public interface OnSuc {
        void l();
    }

    /**
     * 设为首页
     * @param activity
     * @param f 为1时取消设为首页，否则设为首页
     * @param onSuc
     */
    public static void setFirst(final Activity activity, final String f, final OnSuc onSuc){
        final String first = f;
        String url = UrlUtils.getUrl(UrlUtils.SETFIRST);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("first", f);
        // DoNetWork shows "设置中..." while the request runs, and the listener below runs only when
        // it succeeds.
        new DoNetWork<EntityWrapperLy>(activity, url, type, request,
                "设置中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy data) {
                //成功后的操作
                if (first.equals("1")){
                    CommonUtil.toastOnCenterUi(activity,"成功取消设置为首页");
                }else {
                    CommonUtil.toastOnCenterUi(activity,"成功设置为进入APP显示的首页");
                }
                // The flag is saved before the callback, so code inside l already sees the new
                // value.
                CommonUtil.saveFirst(activity,first);
                onSuc.l();
            }
        }, true, true);
    }
}
