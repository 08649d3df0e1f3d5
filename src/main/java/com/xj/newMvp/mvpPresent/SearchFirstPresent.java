/*
 * Loads the data for a first search page from three different URL bases: getBeautifulUrl, the
 * goods base, and getTBKurl. Each method sends type=1 and parses the reply into SearchFirstEntity.
 * Each then passes only its data to the same view method, setData, so the view cannot tell which
 * request a result came from. Each method also checks isViewAttached before touching the view.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.SearchFirstEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.SearchFirstView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SearchFirstPresent extends MvpBasePresenter<SearchFirstView> {
    public SearchFirstPresent(Activity activity) {
        super(activity);
    }

    public void getSearchFirstData(){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETSEARCHFIRST);
        Type type = (new TypeToken<SearchFirstEntity>() {
        }).getType();
        // Uses the inherited m_Activity, because this class stores no Activity of its own.
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("type","1");
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<SearchFirstEntity>() {
            @Override
            public void onSuccess(SearchFirstEntity result) {
                if(isViewAttached()){
                    getView().setData(result.getData());
                }
            }
        },true,false);
    }

    /**
     * Uses the same endpoint constant as RecommendTodayPresent.getSearchGoodsData, but sends type
     * "1" and no keyword, page or cid.
     */
    public void getSearchFirstData1(){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOODSEARCH);
        Type type = (new TypeToken<SearchFirstEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("type","1");
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<SearchFirstEntity>() {
            @Override
            public void onSuccess(SearchFirstEntity result) {
                if(isViewAttached()){
                    getView().setData(result.getData());
                }
            }
        },true,false);
    }

    /**
     * Same request shape as the two methods above, sent to the GETTBKSEARCHFIRST endpoint on the
     * getTBKurl base.
     */
    public void getSearchFirstData2(){
        String url = UrlUtils.getTBKurl(UrlUtils.GETTBKSEARCHFIRST);
        Type type = (new TypeToken<SearchFirstEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity,url);
        commonRequest.add("type","1");
        DoNetWork d = new DoNetWork(m_Activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener<SearchFirstEntity>() {
            @Override
            public void onSuccess(SearchFirstEntity result) {
                if(isViewAttached()){
                    getView().setData(result.getData());
                }
            }
        },true,false);
    }
}
