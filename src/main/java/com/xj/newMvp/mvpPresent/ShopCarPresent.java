/*
 * Presenter for a cart screen that sends five kinds of requests and routes each parsed reply back.
 * Each method builds a URL from UrlUtils, a Gson TypeToken for the reply class and a CommonRequest
 * with form fields, then starts a DoNetWork call whose listener runs when the reply arrives. Cart
 * pages, getWantBuyData pages, goods deletions and spec lookups go to the attached ShopCarView,
 * while a spec submission goes to the caller's SubmitSuc callback. Every onSuccess here checks
 * isViewAttached first, because the view can detach while a request is still pending.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.newMvp.Entity.SpecDataEntity;
import com.xj.newMvp.Entity.SpecEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.ShopCarView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class ShopCarPresent extends MvpBasePresenter<ShopCarView> {
    /**
     * Set once in the constructor and used to build requests and to show the failure toast in
     * DeletGoods.
     */
    private Activity activity;

    public ShopCarPresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Loads cart page p and hands the whole ShopCarEntity to the view; isNeedProgressDialog is
     * forwarded as DoNetWork's last argument, where the delete and spec calls pass true.
     */
    public void getShopCarData(int p, boolean isNeedProgressDialog) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSHOPCAR);
        // The anonymous TypeToken subclass keeps the generic target class at runtime, so Gson can
        // parse the reply into ShopCarEntity.
        Type type = new TypeToken<ShopCarEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        // The page number goes out as text, e.g. p = 2 is sent as page=2.
        commonRequest.add("page", String.valueOf(p));
        new DoNetWork<ShopCarEntity>(activity, url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<ShopCarEntity>() {
                    @Override
                    public void onSuccess(ShopCarEntity entity) {
                        // Drops the reply if the view detached while the request was in flight,
                        // since getView() then gives null.
                        if (isViewAttached()) {
                            getView().getData(entity);
                        }
                    }
                }, true, isNeedProgressDialog);
    }

    /**
     * Same paging request as getShopCarData against another endpoint, but only the reply's inner
     * Data object is passed to getWanBuyData.
     */
    public void getWantBuyData(int p, boolean isNeedProgressDialog) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETWANGBUYDATA);
        Type type = new TypeToken<WantBuyGoodsEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("page", String.valueOf(p));
        new DoNetWork<WantBuyGoodsEntity>(activity, url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<WantBuyGoodsEntity>() {
                    @Override
                    public void onSuccess(WantBuyGoodsEntity entity) {
                        if (isViewAttached()) {
                            getView().getWanBuyData(entity.getData());
                        }
                    }
                }, true, isNeedProgressDialog);
    }

    //删除商品
    public void DeletGoods(String id, String type) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.DELETGOODS);
        // Named type1 because the String parameter already uses the name type; that string is
        // never sent and is only echoed back to the view on success.
        Type type1 = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("goods_id", String.valueOf(id));
        new DoNetWork<EntityWrapperLy>(activity, url, type1, commonRequest, "",
                new DoNetWork.EntityAccessListener3<EntityWrapperLy>() {
                    @Override
                    public void onSuccess(EntityWrapperLy entity) {
                        if (isViewAttached()) {
                            getView().deletGoods(entity, type);
                        }
                    }

                    @Override
                    public void onFailWithInfo(EntityWrapperLy entity) {
                        // The toast goes through the activity, not the view, so it is shown even
                        // when no view is attached.
                        CommonUtil.toastOnUi(activity, entity.getMsg());
                    }
                }, true, true);
    }

    //获取购物车中商品的规格
    public void getSpec(String goodsId, String specId, final int parentPostion, final int postion) {
        // Fetches the specs for one cart item; the two positions are not sent and come back
        // unchanged so the view can tell which row asked.
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSPEC);
        Type type = new TypeToken<SpecEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("goods_id", goodsId);
        commonRequest.add("spec_id", specId);
        new DoNetWork<SpecEntity>(m_Activity, url, type, commonRequest, "", new DoNetWork.EntityAccessListener<SpecEntity>() {

            @Override
            public void onSuccess(SpecEntity entity) {
                if (isViewAttached())
                    getView().getSpec(entity, parentPostion, postion);
            }
        }, true, true);
    }

    //提交购物车规格
    public void sumbitSpec(String goodsId, String specId, final SubmitSuc is) {
        // Sends the chosen goods_id and spec_id pair; the parsed Data goes to the caller's
        // SubmitSuc rather than the view, yet only while a view is attached.
        String url = UrlUtils.getGoodsUrl(UrlUtils.SUBMITSOEC);
        Type type = new TypeToken<SpecDataEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(activity, url);
        commonRequest.add("goods_id", goodsId);
        commonRequest.add("spec_id", specId);
        new DoNetWork<SpecDataEntity>(activity, url, type, commonRequest, "",
                new DoNetWork.EntityAccessListener<SpecDataEntity>() {

                    @Override
                    public void onSuccess(SpecDataEntity entity) {
                        if (isViewAttached())
                            is.suc(entity.getData());
                    }
                }, true, true);
    }

    /**
     * One-method callback that receives the Data of a successful sumbitSpec reply.
     */
    public interface SubmitSuc {
        void suc(SpecDataEntity.Data data);
    }
}
