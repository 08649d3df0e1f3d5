/*
 * Posts one goods id to the shelving endpoint and hands the returned is_my_sale string to the
 * caller's onSuc. Both onSuc hooks receive the same value in turn, so a caller overrides whichever
 * it needs; the empty defaults ignore it.
 */
package com.xj.newMvp.utils;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

/**
 * 把商品上架到自己的店，或取消上架；成功后回调新的上架状态（"0" 未上架）
 */
public class ShelvesReq {

    /**
     * 两个回调都会收到新状态，按需重写其一
     */
    public abstract static class onSuc {
        public void onSaleStatus(String status) {
        }

        public void l(String status) {
        }
    }

    static class ShelvesEntity extends EntityWrapperLy {
        String is_my_sale;
    }

    public static void DoShelvesReq(Activity activity, String goodsId, final onSuc suc) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.DOSHELVES);
        Type type = new TypeToken<ShelvesEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("goods_id", goodsId);
        new DoNetWork<ShelvesEntity>(activity, url, type, request, "", new DoNetWork.EntityAccessListener<ShelvesEntity>() {
            @Override
            public void onSuccess(ShelvesEntity result) {
                // onSaleStatus runs before l, each with the same string; only the success listener
                // reaches them.
                suc.onSaleStatus(result.is_my_sale);
                suc.l(result.is_my_sale);
            }
        }, true, true);
    }
}
