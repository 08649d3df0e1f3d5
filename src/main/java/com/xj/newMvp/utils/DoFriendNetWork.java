/*
 * Sends a follow request for one visitor uid and, when DoNetWork delivers a parsed
 * TarenFamillyGauanzhuWrapper on success, runs the caller's callback and then toasts the server's
 * description text.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.TarenFamillyGauanzhuWrapper;

import java.lang.reflect.Type;

public class DoFriendNetWork {

    public static void becomeFriend(final Activity activity, final String visitoruid, final onSuc callback){

        String url = UrlUtils.getUrl(UrlUtils.GUANZHU_USER_ADD);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal would not carry, so the reply can be parsed into the wrapper.
        Type type = new TypeToken<TarenFamillyGauanzhuWrapper>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("visitor_uid",visitoruid);
        new DoNetWork<TarenFamillyGauanzhuWrapper>(activity, url, type, request, "关注中...", new DoNetWork.EntityAccessListener<TarenFamillyGauanzhuWrapper>() {
            @Override
            public void onSuccess(TarenFamillyGauanzhuWrapper wrapper) {

                // The callback runs before the toast, so a null callback throws here and the
                // description is never shown.
                callback.l();
                CommonUtil.toastOnUi(activity,wrapper.getDesc());

            }
        },true,true);

    }

    public interface onSuc {

        void l();

    }

}
