/*
 * Submits a refund application and uploads images for it. getApply posts the order, goods, type,
 * reason, image and note fields, plus id when one is given, and passes the ApplyRefundEntity reply
 * to the view's doSuc. upPic posts one image value and hands the UpLoadWrapper reply to the
 * caller's onSuc callback rather than to the view. Both act only while the view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.ApplyRefundEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.view.ApplyRefundView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.lang.reflect.Type;

//申请退款的P层
public class ApplyRefundPresent extends MvpBasePresenter<ApplyRefundView> {
    public ApplyRefundPresent(Activity activity) {
        super(activity);
    }

    //操作申请退款
    public void getApply(String order_id, String goods_id, String type, String reason, String imgsPik, String user_note,String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.DOALPPY);
        Type type1 = new TypeToken<ApplyRefundEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // id is added only when StringUtil.isEmpty reports it as non-empty; otherwise the request
        // carries no id key at all. Every other field is always added.
        if(!StringUtil.isEmpty(id)){
            request.add("id", id);
        }
        request.add("goods_id", goods_id);
        request.add("order_id", order_id);
        request.add("type", type);
        request.add("reason", reason);
        request.add("img", imgsPik);
        request.add("user_note", user_note);
        new DoNetWork<ApplyRefundEntity>(m_Activity, url, type1, request, "拼命提交中...", new DoNetWork.EntityAccessListener<ApplyRefundEntity>() {
            @Override
            public void onSuccess(ApplyRefundEntity applyRefundEntity) {
                if(isViewAttached()){
                    getView().doSuc(applyRefundEntity);
                }
            }
        }, true,true);
    }

    //提交图片
    public void upPic(final int type,String image,final onSuc suc){
        // Resolved with getUrl, not the getGoodsUrl that getApply uses.
        String url = UrlUtils.getUrl(UrlUtils.UPLOAD_IMG);
        Type type1 = new TypeToken< UpLoadWrapper >() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        request.add("image_url", image);
        // The last argument is type==2, so type 2 passes true and any other value, for example 1,
        // passes false; type has no other use in this method.
        new DoNetWork<UpLoadWrapper>(m_Activity, url, type1, request, "图片上传中...", new DoNetWork.EntityAccessListener<UpLoadWrapper>() {
            @Override
            public void onSuccess(UpLoadWrapper wrapper) {
                if(isViewAttached()){
                    // Runs only while the view is attached; suc must be final so the anonymous
                    // listener can capture it.
                    suc.l(wrapper);
                }
            }
        }, true,type==2);
    }
    /**
     * Callback that receives the parsed upload reply from upPic.
     */
    public interface onSuc {
        void l(UpLoadWrapper wrapper);
    }
}
