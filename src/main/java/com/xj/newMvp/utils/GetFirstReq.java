/*
 * Asks the server which home page comes first and reports it as a string. A non-empty value, with
 * "0" rewritten to "1", is cached with putFirstBean and saved with saveFirst before the callback
 * gets it. An empty reply saves and reports "1". A success whose first field is empty only shows a
 * toast, and the callback never runs.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.xj.newMvp.Entity.GetFirstEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class GetFirstReq {

    public interface OnSuc {

        void onSuc(String first);

    }

    public static void getFirst(final Activity activity, final OnSuc onSuc) {

        String url = UrlUtils.getUrl(UrlUtils.GETISFIRST);
        Type type = new TypeToken<GetFirstEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        new DoNetWork<GetFirstEntity>(activity, url, type, request, "", new DoNetWork.EntityAccessListener2<GetFirstEntity>() {
            @Override
            public void onSuccess(GetFirstEntity getFirstEntity) {

                if (StringUtil.isEmpty(getFirstEntity.getFirst())) {

                    CommonUtil.toastOnUi(activity, "获取首页失败...");

                } else {

                    // For example, a server value "0" becomes "1", so both the cache and the
                    // callback see "1", while "2" passes through unchanged.
                    if ("0".equals(getFirstEntity.getFirst())) {

                        getFirstEntity.setFirst("1");

                    }

                    CommonUtil.putFirstBean(activity, getFirstEntity);
                    CommonUtil.saveFirst(activity, StringUtil.strNullToDefault(getFirstEntity.getFirst(), "1"));
                    onSuc.onSuc(StringUtil.strNullToDefault(getFirstEntity.getFirst(), "1"));

                }

            }

            @Override
            public void onEmpty(GetFirstEntity getFirstEntity) {

                // The empty case saves and reports "1" but skips putFirstBean, so whatever entity
                // was cached before stays in place.
                CommonUtil.saveFirst(activity, "1");
                onSuc.onSuc("1");


            }
        }, false, false);


    }

    public GetFirstReq() {


    }

}
