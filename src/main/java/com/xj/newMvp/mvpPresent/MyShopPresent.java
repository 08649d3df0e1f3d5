/*
 * Fetches the shop home header data without parameters through DoNetWork.EntityAccessListener2,
 * which adds an onEmpty callback. Both callbacks pass the entity to MyShopView.getHeardData, so
 * the view gets the same call for an empty response and a full one and must handle both.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.ShopInfoEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MyShopView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MyShopPresent extends MvpBasePresenter<MyShopView> {

    public MyShopPresent(Activity m_Activity) {
        super(m_Activity);
    }
    /*
    *   店铺主页，头部的数据
    * */
    public void getHeardData(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.SHOPHOME);
        Type type = new TypeToken<ShopInfoEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        new DoNetWork<ShopInfoEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener2<ShopInfoEntity>() {
            @Override
            public void onEmpty(ShopInfoEntity entity) {
                if (isViewAttached()){
                    getView().getHeardData(entity);
                }
            }

            @Override
            public void onSuccess(ShopInfoEntity entity) {
                if (isViewAttached()){
                    getView().getHeardData(entity);
                }
            }
        },false,false);
    }

}
