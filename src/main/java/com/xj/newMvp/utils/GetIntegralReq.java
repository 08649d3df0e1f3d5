/*
 * Requests points data for an id, a house uid and a scene type. The two overloads send the same
 * three fields to the same endpoint, and both toast when the reply comes back through
 * onFailWithInfo. The first hands a successful GetIntegralEntity to the caller's callback; the
 * second discards it.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.xj.newMvp.Entity.GetIntegralEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class GetIntegralReq {


    public interface OnSuc {

        void l(GetIntegralEntity getIntegralEntity);

    }

    public static void getIntegral(final Activity activity, String id, String houseUid, int sceneType, final OnSuc onSuc) {

        String url = UrlUtils.getUrl(UrlUtils.GETINTEGRAL);
        Type type = new TypeToken<GetIntegralEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("id", id);
        request.add("house_uid", houseUid);
        // sceneType is sent as its decimal string; for example 3 becomes "3".
        request.add("scene_type", String.valueOf(sceneType));
        new DoNetWork<GetIntegralEntity>(activity, url, type, request, "", new DoNetWork.EntityAccessListener3<GetIntegralEntity>() {
            @Override
            public void onFailWithInfo(GetIntegralEntity getIntegralEntity) {
                CommonUtil.toastOnUi(activity, "数据错误!");
            }

            @Override
            public void onSuccess(GetIntegralEntity getIntegralEntity) {

                // The parsed entity is passed on unchanged. A null onSuc throws here.
                onSuc.l(getIntegralEntity);

            }
        }, false, false);

    }

    /**
     * Builds exactly the same request as the overload above, so field changes must be made in
     * both.
     */
    public static void getIntegral(final Activity activity, String id, String houseUid, int sceneType) {

        String url = UrlUtils.getUrl(UrlUtils.GETINTEGRAL);
        Type type = new TypeToken<GetIntegralEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("id", id);
        request.add("house_uid", houseUid);
        request.add("scene_type", String.valueOf(sceneType));
        new DoNetWork<GetIntegralEntity>(activity, url, type, request, "", new DoNetWork.EntityAccessListener3<GetIntegralEntity>() {
            @Override
            public void onFailWithInfo(GetIntegralEntity getIntegralEntity) {
                CommonUtil.toastOnUi(activity, "数据错误!");
            }

            // A successful reply is dropped; only the failure toast ever reaches the user.
            @Override
            public void onSuccess(GetIntegralEntity getIntegralEntity) {


            }
        }, false, false);

    }


}
