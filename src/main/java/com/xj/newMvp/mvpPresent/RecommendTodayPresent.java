/*
 * Loads goods data for one screen: a banner list, a paged goods list by id, and a paged keyword
 * search. Each method builds a CommonRequest for a goods endpoint and names the Gson type to parse
 * into. It hands both to DoNetWork together with a listener, and on success the listener forwards
 * the parsed entity to the view. The calls are independent and may come in any order. A result
 * that arrives after the view has detached is dropped by the isViewAttached check.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.GoodsBannerEntity;
import com.xj.newMvp.Entity.RecommendTodayEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.RecommendTodayView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class RecommendTodayPresent extends MvpBasePresenter<RecommendTodayView> {
    /**
     * Held so the request objects below get the same Activity that the base class was given.
     */
    private Activity activity;

    public RecommendTodayPresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Sends no request fields and passes the whole parsed GoodsBannerEntity to the view.
     */
    public void getBannerData(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.BANNERDATA);
        Type type = (new TypeToken<GoodsBannerEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        final DoNetWork d = new DoNetWork(activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<GoodsBannerEntity>() {

            @Override
            public void onSuccess(GoodsBannerEntity result) {
                if(isViewAttached()){
                    getView().getBannerData(result);
                }
            }
        },true,false);
    }

    /**
     * The last DoNetWork flag is true only when id is "0" and isShow is true. For example, id "0"
     * with isShow true gives true, while id "12" gives false whatever isShow is. id must not be
     * null, since equals is called on it.
     */
    public void getGoodsData(String id, int page, boolean isShow){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODSLIST);
        Type type = (new TypeToken<RecommendTodayEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        commonRequest.add("id",id);
        commonRequest.add("page",String.valueOf(page));
        final DoNetWork d = new DoNetWork(activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<RecommendTodayEntity>() {
            @Override
            public void onSuccess(RecommendTodayEntity result) {
                if(isViewAttached()){
                    // Only the inner data of the response is passed on, unlike getBannerData,
                    // which passes the whole entity.
                    getView().getData(result.getData());
                }
            }
        },true,id.equals("0")&&isShow);
    }

    /**
     * The caller's type argument is sent as cid, while the type field itself is fixed to "2". The
     * Type local is named type1 so it does not clash with that argument. page is sent as text, so
     * 3 becomes "3".
     */
    public void getSearchGoodsData(String keyWord, int page, boolean isShow,String type){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODSEARCH);
        Type type1 = (new TypeToken<RecommendTodayEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        commonRequest.add("type","2");
        commonRequest.add("keyword",keyWord);
        commonRequest.add("page",String.valueOf(page));
        commonRequest.add("cid",type);
        final DoNetWork d = new DoNetWork(activity,url,type1,commonRequest,"", new DoNetWork.EntityAccessListener<RecommendTodayEntity>() {
            @Override
            public void onSuccess(RecommendTodayEntity result) {
                if(isViewAttached()){
                    getView().getData(result.getData());
                }
            }
        },true,isShow);
    }
}
