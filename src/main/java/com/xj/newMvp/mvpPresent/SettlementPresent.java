/*
 * Drives an order checkout. It fetches the settlement summary, gets the shipping price for an
 * address, checks goods against an address, submits the order and queries the order status. Every
 * call builds a CommonRequest against the goods base URL and passes it to DoNetWork. Replies go to
 * the SettlementView, to a caller callback, or to a toast. No state is kept between calls, so the
 * caller carries values such as the freight and the address id from one step to the next.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.EmsPriceEntity;
import com.xj.newMvp.Entity.GetOrderSatusEntity;
import com.xj.newMvp.Entity.SettlementEntity;
import com.xj.newMvp.Entity.SubmitEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.SettlementView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SettlementPresent extends MvpBasePresenter<SettlementView> {
    public SettlementPresent(Activity activity) {
        super(activity);
    }

    /**
     * Both success and onFailWithInfo pass the response data to getSettlementData. The view
     * therefore sees both outcomes through the same method and cannot tell them apart.
     */
    public void getPayInfo(String goodsInfo){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETPAYINFO);
        Type type = (new TypeToken<SettlementEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("goodsinfo",goodsInfo);
        commonRequest.add("flag","1");
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener3<SettlementEntity>() {
            @Override
            public void onFailWithInfo(SettlementEntity result) {
                if(isViewAttached()){
                    getView().getSettlementData(result.getData());
                }
            }

            @Override
            public void onSuccess(SettlementEntity result) {
                if(isViewAttached()){
                    getView().getSettlementData(result.getData());
                }
            }
        },true,false);
    }

    /**
     * Every order is sent with the fixed values coupon_price=0 and flag=1, and isZp is sent as
     * is_cart. couponId must not be null. "1" means no gid is sent, while any other value, such as
     * "37", is sent as gid.
     */
    public void submitOrder(String goodsInfo, String freight, String address, String isZp, String cid, String couponId){
        String url = UrlUtils.getGoodsUrl(UrlUtils.SUBMITORDER);
        Type type = (new TypeToken<SubmitEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("goods_info",goodsInfo);
        commonRequest.add("ems_price",freight);
        commonRequest.add("coupon_price","0");
        commonRequest.add("address_id",address);
        commonRequest.add("is_cart",isZp);
        commonRequest.add("cid",cid);
        commonRequest.add("flag","1");
        if(!couponId.equals("1")){
            commonRequest.add("gid",couponId);
        }
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener3<SubmitEntity>() {
            @Override
            public void onFailWithInfo(SubmitEntity result) {
                if(isViewAttached()){
                    getView().submitFail(result.getMsg());
                }
            }

            @Override
            public void onSuccess(SubmitEntity result) {
                if(isViewAttached()){
                    getView().submitSuc(result.getData());
                }
            }
        },true,true);
    }

    /**
     * Callback for getOrderStatus, handed in per call rather than stored, so the status reaches
     * the caller directly instead of going through the view.
     */
    public interface GetSuc{
        void onOrderStatus(GetOrderSatusEntity e);
    }

    /**
     * The id is sent as order_sn. The full GetOrderSatusEntity goes to getSuc, and only while the
     * view is attached.
     */
    public void getOrderStatus(String  id, final GetSuc getSuc){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETORDERSTATUS);
        Type type = (new TypeToken<GetOrderSatusEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("order_sn",id);
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<GetOrderSatusEntity>() {
            @Override
            public void onSuccess(GetOrderSatusEntity result) {
                if(isViewAttached()){
                    getSuc.onOrderStatus(result);
                }
            }
        },true,false);
    }

    /**
     * Sends the address id and the goods ids, as address_id and goodsids, to the GETCANMAIL
     * endpoint.
     */
    public void getCanBuy(String address, String goodsId){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETCANMAIL);
        Type type = (new TypeToken<EntityWrapperLy>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("address_id",address);
        commonRequest.add("goodsids",goodsId);
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener3<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy result) {
                if(isViewAttached()){

                }
            }

            @Override
            public void onFailWithInfo(EntityWrapperLy result) {
            }
        },true,false);
    }

    /**
     * cartIds is sent under goodsinfo, the same field name that getPayInfo uses for its goods
     * list.
     */
    public void getEmsPrice(String addressId, String cartIds){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETEMSPRICE);
        Type type = (new TypeToken<EmsPriceEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("address_id",addressId);
        commonRequest.add("goodsinfo",cartIds);
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener3<EmsPriceEntity>() {
            @Override
            public void onFailWithInfo(EmsPriceEntity result) {
                // This toast runs even if the view has detached, because it uses the base class's
                // Activity rather than the view.
                CommonUtil.toastOnUi(m_Activity,result.getMsg());
            }

            @Override
            public void onSuccess(EmsPriceEntity result) {
                if(isViewAttached()){
                    getView().getEmsPrice(result);
                }
            }
        },true,false);
    }
}
