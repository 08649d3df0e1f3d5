/*
 * Sends a prepared CommonRequest through OkhttpClient.putPost as soon as it is constructed, and
 * sorts the reply into the listener variant the caller passed. The reply text is parsed into the
 * Entity type and judged by its status and code fields. It is then routed to onSuccess,
 * onFailWithInfo or onEmpty, with an optional toast of the server message.
 */
package com.xj.newMvp.http;

import android.app.Activity;

import com.ly.net.EntityWrapperLy;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.RequestBody;
import com.xj.newMvp.utils.GsonUtils;
import com.xj.utils.CommonUtil;

import java.lang.reflect.Type;

public class DoNetWork<Entity extends EntityWrapperLy> {
    /**
     * Base callback. The two sub-interfaces add failure and empty hooks that DoNetWork looks up
     * with instanceof.
     */
    public interface EntityAccessListener<Entity> {
        public void onSuccess(Entity result);

    }

    public interface EntityAccessListener2<Entity> extends EntityAccessListener<Entity> {
        public void onEmpty(Entity result);
    }


    public interface EntityAccessListener3<Entity> extends EntityAccessListener<Entity> {

        /**
         * 服务器操作失败时回调
         *
         * @param result 服务器返回的结果
         */
        public void onFailWithInfo(Entity result);
    }


    public DoNetWork(final Activity ac, String url, final Type type, CommonRequest commonParams,
                     String info, final EntityAccessListener<Entity> entityUiUpdate, final boolean isToastMsg, boolean isShowDia) {
        RequestBody body = commonParams.build();
        OkhttpClient.getInstance().putPost(ac, url, body, info, new OkhttpClient.HttpUtilAccessListener() {
            @Override
            public void onSuccess(String str) {
                Entity json=(Entity) GsonUtils.parseJSONArray(str, type);
                //以DESC为主
                String msg = "";
                // msg prefers desc and falls back to msg. It is "数据异常" only when parsing gave
                // null.
                if (null == json) {
                    msg="数据异常";
                }else if(StringUtil.isEmpty(json.getDesc())) {
                    msg=json.getMsg();
                }else {
                    msg=json.getDesc();
                }
                // Any of four values counts as success. For example, code 0 with status 0 passes
                // through json.getCode()==0.
                if (null != json
                        && (json.getStatus() == 10000 || json.getCode() == 10000 || json.getCode()==0|| json.getStatus()==1)) {
                    entityUiUpdate.onSuccess(json);
                } else if (null != json) {
                    // A listener implementing EntityAccessListener3 gets onFailWithInfo and no
                    // toast, even if it also implements EntityAccessListener2.
                    if (entityUiUpdate instanceof EntityAccessListener3) {
                        ((EntityAccessListener3<Entity>) entityUiUpdate).onFailWithInfo(json);
                    } else {
                        if (entityUiUpdate != null
                                && entityUiUpdate instanceof EntityAccessListener2) {
                            ((EntityAccessListener2<Entity>) entityUiUpdate)
                                    .onEmpty(json);
                        }
                        // An empty message suppresses the toast after onEmpty has already run.
                        if ("".equals(msg)) {
                            return;
                        }

                        if (isToastMsg) {
                            CommonUtil.toastOnUi(ac, msg);
                        }
                    }
                } else if (entityUiUpdate instanceof EntityAccessListener2) {
                    ((EntityAccessListener2<Entity>) entityUiUpdate)
                            .onEmpty(null);
                }
            }

            @Override
            public void onFail(String str) {
                // Transport failures only toast the text, and no listener method is called.
                CommonUtil.toastOnUi(ac, str);
            }
        }, isShowDia);
    }
}
