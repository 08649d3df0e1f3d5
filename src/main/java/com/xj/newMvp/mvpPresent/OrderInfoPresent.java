/*
 * Fetches one order's detail and a page of want-to-buy goods from the goods base URL, each through
 * DoNetWork. It hands the data parts of the results to OrderInfoView while the view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.OrderInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.OrderInfoView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class OrderInfoPresent extends MvpBasePresenter<OrderInfoView> {
    public OrderInfoPresent(Activity activity) {
        super(activity);
    }

    /**
     * proid is sent as goods_id next to order_id. This call passes true as the last DoNetWork
     * flag, unlike getWantBuyData.
     */
    public void getOrderInfo(String orderid, String proid) {
        String url = UrlUtils.GETORDERINFO;
        String mUrl = UrlUtils.getGoodsUrl(url);
        Type mtype = new TypeToken<OrderInfoEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, mUrl);
        mCommonRequest.add("order_id", orderid);
        mCommonRequest.add("goods_id", proid);
        new DoNetWork<>(m_Activity, mUrl, mtype, mCommonRequest, "", new DoNetWork.EntityAccessListener<OrderInfoEntity>() {
            @Override
            public void onSuccess(OrderInfoEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getOrderInfo(mWrapper.getData());
                }
            }
        }, true, true);
    }

    /**
     * Uses the same endpoint as NoFightGroupsInfoPresent.getWantBuyData but without the is_group
     * field, so the server gets only page.
     */
    public void getWantBuyData(int page) {
        String mUrl = UrlUtils.getGoodsUrl(UrlUtils.GETWANGBUYDATA);
        Type mtype = new TypeToken<WantBuyGoodsEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, mUrl);
        mCommonRequest.add("page", String.valueOf(page));
        new DoNetWork<>(m_Activity, mUrl, mtype, mCommonRequest, "", new DoNetWork.EntityAccessListener<WantBuyGoodsEntity>() {
            @Override
            public void onSuccess(WantBuyGoodsEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getWanBuyData(mWrapper.getData());
                }
            }
        }, true, false);
    }

}
