/*
 * Fetches a paged list of after-sale records and cancels a single record, both through the goods
 * endpoints. getOrderData sends page, order_status and type, forwards the caller's isRefresh as
 * DoNetWork's last argument, and hands the parsed AfterSaleManageEntity to the view's getData.
 * cancelAfterSale posts one id. On success, while the view is attached, it shows a toast and then
 * calls the caller's OnSuc callback.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AfterSaleManageEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.AfterSaleManageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

//我的售后的P层
public class AfterSaleManagePresent extends MvpBasePresenter<AfterSaleManageView> {
    /**
     * Copy of the Activity handed to the base constructor; requests and the toast in this class
     * use this copy.
     */
    private Activity activity;

    public AfterSaleManagePresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    //获取售后数据
    public void getOrderData(int page, String order_status, String type, boolean isRefresh) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETAFTERSALEDATA);
        // Named type1 because the parameter named type already holds the string sent as the type
        // field.
        Type type1 = new TypeToken<AfterSaleManageEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("page", String.valueOf(page));
        request.add("order_status", order_status);
        request.add("type", type);
        // isRefresh is passed through unchanged as the last argument, whereas cancelAfterSale
        // always passes true.
        new DoNetWork<AfterSaleManageEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<AfterSaleManageEntity>() {
            @Override
            public void onSuccess(AfterSaleManageEntity wrapper) {
                if (isViewAttached()) {
                    getView().getData(wrapper);
                }
            }
        }, true, isRefresh);
    }

    //取消售后
    public void cancelAfterSale(String id, final OnSuc onSuc) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.CANCELAFTERSALE);
        Type type1 = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        request.add("id", id);
        new DoNetWork<EntityWrapperLy>(activity, url, type1, request, "取消中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy wrapper) {
                if (isViewAttached()) {
                    CommonUtil.toastOnUi(activity, "取消成功...");
                    // The callback runs after the toast and only while the view is attached; onSuc
                    // must be final so the anonymous listener can capture it.
                    onSuc.l();
                }
            }
        }, true, true);
    }
    /**
     * Single-method callback that a caller supplies to learn that a cancel succeeded; it carries
     * no data.
     */
    public interface OnSuc {
        void l();
    }
}
