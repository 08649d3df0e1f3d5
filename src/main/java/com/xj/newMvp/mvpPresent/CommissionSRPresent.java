/*
 * Loads commission data and gives the whole CommissionSREntity to CommissionSRView. The request
 * carries no parameters. It is built from UrlUtils.getGoodsUrl and handed to DoNetWork, whose
 * listener calls the view only while one is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.CommissionSREntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.CommissionSRView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class CommissionSRPresent extends MvpBasePresenter<CommissionSRView> {

    public CommissionSRPresent(Activity activity) {
        super(activity);
    }

    /**
     * 获取佣金数据
     */
    public void getOrderData(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOLDSHARE);
        Type type = new TypeToken<CommissionSREntity>() {
        }.getType();
        // Nothing is added to the request, so every call asks for the same data.
        CommonRequest request = new CommonRequest(m_Activity, url);
        DoNetWork<CommissionSREntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<CommissionSREntity>() {
            @Override
            public void onSuccess(CommissionSREntity entity) {
                if(isViewAttached()){
                    // The entity is passed whole rather than through a getData unwrap.
                    getView().getData(entity);
                }
            }
        }, true, false);
    }
}
