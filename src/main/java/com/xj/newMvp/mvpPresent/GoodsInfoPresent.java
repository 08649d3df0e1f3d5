/*
 * Network presenter for the standard goods detail screen: it loads goods details and image
 * details, adds items to the cart, checks a spec, and takes goods off the shelf. Each method
 * builds a CommonRequest of string form parameters, runs it through DoNetWork with a Gson
 * TypeToken for the expected entity, and forwards the result only if the view is still attached.
 * Results go to GoodsInfoView, except doSpec, which reports to a caller-supplied DoSuc, and
 * doOffShelf, which reports nowhere. The calls are independent and no state is held between them.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.DoSpecEntity;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.GoodsInfoView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class GoodsInfoPresent extends MvpBasePresenter<GoodsInfoView> {

    public GoodsInfoPresent(Activity m_Activity) {
        super(m_Activity);
    }
    /**
     * Uses the GETGOODSDETAIL endpoint. A response whose data has no goods object is dropped
     * without notifying the view.
     */
    public void getGoodsInfo(String goodsId) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODSDETAIL);
        Type type1 = new TypeToken<GoodsInfoEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("goods_id", goodsId);
        new DoNetWork<GoodsInfoEntity>(m_Activity,
                url,
                type1,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<GoodsInfoEntity>() {
                    @Override
                    public void onSuccess(GoodsInfoEntity item) {
                        if(isViewAttached()){
                            if (item.getData().getGoods() == null) {
                                return;
                            }
                            getView().getGoodsInfo(item.getData());
                        }
                        }
                }, true, true);


    }
    /**
     * Unlike the FG presenter, this request sends no is_group flag, only goods_id.
     */
    public void getGoodsImgInfo(String goodsId) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODSIMGINF);
        Type type = new TypeToken<GoodsImgInfoEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("goods_id", goodsId);
        new DoNetWork<GoodsImgInfoEntity>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<GoodsImgInfoEntity>() {
                    @Override
                    public void onSuccess(GoodsImgInfoEntity item) {
                        if (isViewAttached()) {
                            getView().getGoodsImgInfo(item.getData());
                        }
                    }
                }, true, false);


    }

    /**
     * id becomes spec_id, goodsId becomes goods_id and num becomes goods_num. The raw wrapper goes
     * to doJoinCar for the view to interpret.
     */
    public void JoinShopCar(String id, String goodsId, String num) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.DOJOINSHOPCAR);
        Type type = new TypeToken<EntityWrapperLy>(){}.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("spec_id",id);
        commonRequest.add("goods_id", goodsId);
        commonRequest.add("goods_num", num);
        new DoNetWork<EntityWrapperLy>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
                    @Override
                    public void onSuccess(EntityWrapperLy item) {
                        if(isViewAttached()){
                            getView().doJoinCar(item);
                        }
                    }
                }, true, true);


    }

    /**
     * goodId is sent as spec_id and groupId as goods_id. doSuc fires only while the view is
     * attached, so a caller waiting on it gets nothing after the view detaches.
     */
    public void doSpec(String goodId, String groupId, final DoSuc doSuc) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.DOSPEC);
        Type type2 = new TypeToken<DoSpecEntity>(){}.getType();
        CommonRequest commonRequest1 = new CommonRequest(m_Activity, url);
        commonRequest1.add("spec_id",goodId);
        commonRequest1.add("goods_id", groupId);
        new DoNetWork<DoSpecEntity>(m_Activity,
                url,
                type2,
                commonRequest1,
                "",
                new DoNetWork.EntityAccessListener<DoSpecEntity>() {
                    @Override
                    public void onSuccess(DoSpecEntity item) {
                        if(isViewAttached()){
                            doSuc.onSuc(item);
                        }
                    }
                }, true, false);
    }

    /**
     * The request is sent with groupId as goods_id, and its parsed response is ignored.
     */
    public void doOffShelf(String groupId) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.DOOFFSHELF);
        Type type = new TypeToken<EntityWrapperLy>(){}.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        commonRequest.add("goods_id",groupId);
        new DoNetWork<EntityWrapperLy>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
                    @Override
                    public void onSuccess(EntityWrapperLy item) {

                    }
                }, true, false);
    }

    /**
     * Callback through which doSpec, here and in GoodsInfoFGPresent, returns the parsed spec
     * result.
     */
    public interface DoSuc {
        void onSuc(DoSpecEntity doSpecEntity);
    }
}
