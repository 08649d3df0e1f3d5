/*
 * Fetches category titles from the beautiful category endpoint without parameters and passes the
 * whole BeautifulTitleEntity to the view's setData, only while the view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.BeautifulTitleEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.BeautifulTitleView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

//关于美丽分类标题的P层
public class BeautifulTitlePresent extends MvpBasePresenter<BeautifulTitleView> {
    private Activity activity;

    public BeautifulTitlePresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    //获取头部
    public void getTitle() {
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETCATEGORY);
        // The TypeToken captures BeautifulTitleEntity at runtime; DoNetWork receives it as the
        // expected reply type.
        Type type1 = new TypeToken<BeautifulTitleEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        // The request has no parameters, an empty fifth argument and false as the last argument,
        // the same as getSearchMumList in BeautifulHomePresent.
        new DoNetWork<BeautifulTitleEntity>(activity, url, type1, request, "", new DoNetWork.EntityAccessListener<BeautifulTitleEntity>() {
            @Override
            public void onSuccess(BeautifulTitleEntity wrapper) {
                if (isViewAttached()) {
                    getView().setData(wrapper);
                }
            }
        }, true, false);
    }
}
