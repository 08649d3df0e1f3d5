/*
 * Loads paged lists from the beautiful endpoints, either by category or by keyword. Both methods
 * send page, pagesize and type and hand the view only the inner data of each BeautifulHomeEntity,
 * through getData. The category list also sends cat_id and lets the caller choose DoNetWork's last
 * argument through isRefresh. The search sends keyword and always passes false. Replies are
 * ignored once the view detaches.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.BeautifulHomeEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.BeautifulHomeView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

//关于美丽主页的P层
public class BeautifulHomePresent extends MvpBasePresenter<BeautifulHomeView> {
    private Activity activity;

    public BeautifulHomePresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    //获取推荐列表
    public void getBeautifulList(int page, String pagesize, String type, String catid, boolean isRefresh) {
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETRECOMMEND);
        Type type1 = new TypeToken<BeautifulHomeEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        // page is converted with String.valueOf, so 2 becomes "2"; pagesize already arrives as a
        // string and is sent as given.
        request.add("page", String.valueOf(page));
        request.add("pagesize", pagesize);
        request.add("type", type);
        request.add("cat_id",catid);
        new DoNetWork<BeautifulHomeEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<BeautifulHomeEntity>() {
            @Override
            public void onSuccess(BeautifulHomeEntity wrapper) {
                if (isViewAttached()) {
                    // Only wrapper.getData() is passed on, not the whole entity, so the view never
                    // sees the outer wrapper.
                    getView().getData(wrapper.getData());
                }
            }
        }, true, isRefresh);
    }
    //按关键词搜索
    public void getSearchMumList(int page,String pagesize, String type,String keyword){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETSEARCHFIRST);
        Type type1 = new TypeToken<BeautifulHomeEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        // keyword is sent as given, and no cat_id is added, unlike getBeautifulList.
        request.add("keyword", keyword);
        request.add("page", String.valueOf(page));
        request.add("pagesize", pagesize);
        request.add("type", type);
        new DoNetWork<BeautifulHomeEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<BeautifulHomeEntity>() {
            @Override
            public void onSuccess(BeautifulHomeEntity wrapper) {
                if (isViewAttached()) {
                    getView().getData(wrapper.getData());
                }
            }
        }, true, false);
    }
}
