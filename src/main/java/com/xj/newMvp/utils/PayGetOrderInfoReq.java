/*
 * Requests payment order details from the goods server. It sends the payment type, business type,
 * amount, description, diamond flag and order number through DoNetWork, which shows a "获取订单中..."
 * message while it waits. On success it hands the parsed GetOrderInfoEntity to the caller's
 * callback, and the kind of callback decides which methods are called.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.xj.newMvp.Entity.GetOrderInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class PayGetOrderInfoReq {

    /**
     * For a plain OnSuc, l receives the entity's getData() string first, and wx then receives the
     * whole entity.
     */
    public interface OnSuc {
        public void l(String orderInfo);
        public void wx(GetOrderInfoEntity data);
    }

    /**
     * 获取订单号成功后调用这个
     */
    public interface OnWXSuc extends OnSuc {
        /**
         * When the callback is an OnWXSuc, only wxSuc is called; its inherited l and wx are
         * skipped, though they still have to be implemented.
         */
        public void wxSuc(GetOrderInfoEntity data);
    }

    //付款获取订单信息
    public void getOrderInfo(final Activity activity,String businessType,String money,
                             String body,String isDiamond,String orderNo,String
                             superPayType,String payType, final OnSuc onSuc) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETPAYORDERINFO);
        Type type = new TypeToken<GetOrderInfoEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        // These keys are sent as request parameters; the server reads them under exactly these
        // names.
        request.add("super_pay_type",superPayType);
        request.add("pay_type",payType);
        request.add("business_type",businessType);
        request.add("money",money);
        request.add("body",body);
        request.add("isdiamond",isDiamond);
        request.add("orderno",orderNo);

        new DoNetWork<GetOrderInfoEntity>(activity, url, type, request,
                "获取订单中...", new DoNetWork.EntityAccessListener<GetOrderInfoEntity>() {
            @Override
            public void onSuccess(GetOrderInfoEntity data) {
                //成功后的操作
                if (onSuc instanceof OnWXSuc){
                    ((OnWXSuc) onSuc).wxSuc(data);
                }else {
                    onSuc.l(data.getData());
                    onSuc.wx(data);
                }
            }
        }, true, true);



    }
}
