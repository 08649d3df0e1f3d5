/*
 * Serves order lists and order actions, all against the goods endpoints. Three fetchers parse the
 * reply as AllOrderEntity and pass it to the view's getData. One uses the order endpoint; the
 * other two use the sell-order endpoint, one filtered by status and one by did. The actions each
 * post a single order_id and parse an EntityWrapperLy. Cancel and confirm forward that reply to
 * the view's cancelOrder, while the delivery reminder shows the server message as a toast. Any
 * view update happens only while isViewAttached() is true.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AllOrderEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.AllOrderView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

//关于全部订单的P层
public class AllOrderPresent extends MvpBasePresenter<AllOrderView> {
    /**
     * Copy of the Activity given to the base class, used for requests and the reminder toast.
     */
    private Activity activity;

    public AllOrderPresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    //获取订单
    public void getOrderData(int page,String status) {
        // Uses GETORDERDATA, while the next two methods use GETSELLORDER. All three deliver to the
        // same getData, so the view receives each list through one method.
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETORDERDATA);
        Type type1 = new TypeToken<AllOrderEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("page", String.valueOf(page));
        request.add("order_status", status);
        // All three fetchers pass an empty fifth argument and false as the last argument.
        new DoNetWork<AllOrderEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<AllOrderEntity>() {
            @Override
            public void onSuccess(AllOrderEntity wrapper) {
                if (isViewAttached()) {
                    getView().getData(wrapper);
                }
            }
        },true,false);
    }
    //获取出售订单
    public void getOrderData1(int page, String status) {
        // Same parameters as getOrderData; only the endpoint differs.
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSELLORDER);
        Type type1 = new TypeToken<AllOrderEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("page", String.valueOf(page));
        request.add("order_status", status);
        new DoNetWork<AllOrderEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<AllOrderEntity>() {
            @Override
            public void onSuccess(AllOrderEntity wrapper) {
                if (isViewAttached()) {
                    getView().getData(wrapper);
                }
            }
        },true,false);
    }
    //按did获取出售订单
    public void getOrderData2(int page, String status,String did) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSELLORDER);
        Type type1 = new TypeToken<AllOrderEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        // Sends did and page only; no order_status is added here, unlike the other two fetchers.
        request.add("did",did);
        request.add("page", String.valueOf(page));
        new DoNetWork<AllOrderEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<AllOrderEntity>() {
            @Override
            public void onSuccess(AllOrderEntity wrapper) {
                if (isViewAttached()) {
                    getView().getData(wrapper);
                }
            }
        },true,false);
    }
    //取消订单
    public void CancelOrder(String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.CANCELORDER);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("order_id", id);
        // For example, id "12" is posted as order_id=12 to CANCELORDER, and the reply goes to the
        // view's cancelOrder.
        new DoNetWork<EntityWrapperLy>(activity, url, type, request, "取消订单中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy wrapper) {
                if(isViewAttached()){
                    getView().cancelOrder(wrapper);
                }
            }
        }, true,true);
    }
    //删除订单
    public void DeletlOrder(String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.DELETORDER);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("order_id", id);
        new DoNetWork<EntityWrapperLy>(activity, url, type, request, "删除订单中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy wrapper) {
                isViewAttached();
            }
        }, true,true);
    }
    //确认收货
    public void ConfirmOrder(String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.CONFIRMORDER);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("order_id", id);
        new DoNetWork<EntityWrapperLy>(activity, url, type, request, "确认收货中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy wrapper) {
                if(isViewAttached()){
                    // Confirmation shares the view's cancelOrder method with CancelOrder, so one
                    // view method receives both kinds of reply.
                    getView().cancelOrder(wrapper);
                }
            }
        }, true,true);
    }
    //提醒发货
    public void RemindDeliverGoods(String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.SENDREMIND);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("order_id", id);
        // Unlike the other actions, this passes an empty fifth argument and false as the last
        // argument.
        new DoNetWork<EntityWrapperLy>(activity, url, type, request, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy wrapper) {
                if(isViewAttached()){
                    // The toast text is the msg field of the reply, shown as returned.
                    CommonUtil.toastOnUi(activity,wrapper.getMsg());
                }
            }
        }, true,false);
    }

}
