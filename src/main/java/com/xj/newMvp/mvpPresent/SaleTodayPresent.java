/*
 * Fetches the two header pieces of a sale screen, a category list and a banner list. Each comes
 * through its own DoNetWork request, and its parsed result goes to a separate view method. The
 * calls share only the stored Activity and can run in either order.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.CategryEntity;
import com.xj.newMvp.Entity.GoodsBannerEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.view.SaleTodayView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SaleTodayPresent extends MvpBasePresenter<SaleTodayView> {
    private Activity activity;

    public SaleTodayPresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Requests the goods category endpoint with no fields and hands the parsed CategryEntity to
     * getTitleData.
     */
    public void getBannerDatas(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODCATEGORY);
        Type type = (new TypeToken<CategryEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        final DoNetWork d = new DoNetWork(activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<CategryEntity>() {
            @Override
            public void onSuccess(CategryEntity result) {
                if(isViewAttached()){
                    getView().getTitleData(result);
                }
            }
        },true,false);
    }

    public void getBannerData(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.BANNERDATA);
        Type type = (new TypeToken<GoodsBannerEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        // Uses the same banner endpoint as RecommendTodayPresent.getBannerData, but this request
        // adds flag=1.
        commonRequest.add("flag","1");
        final DoNetWork d = new DoNetWork(activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<GoodsBannerEntity>() {

            @Override
            public void onSuccess(GoodsBannerEntity result) {
                if(isViewAttached()){
                    getView().getBannerData(result);
                }
            }
        },true,false);
    }
}
