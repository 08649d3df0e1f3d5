/*
 * Loads one page of a goods list for a given id and gives the whole FGDataEntity to FGDataView.
 * The request is built from UrlUtils.getGoodsUrl with page and id and handed to DoNetWork.
 * DoNetWork's listener calls the view only while one is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.FGDataEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.FGDataView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class FGDataPresent extends MvpBasePresenter<FGDataView> {

    /**
     * Keeps its own reference to the activity and uses it for the request, instead of the base
     * class's m_Activity used by the other presenters.
     */
    private Activity activity;

    public FGDataPresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void getList(int page, String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETFGGOODSLIST);
        Type type = new TypeToken<FGDataEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(activity, url);
        // The page is sent as text, so page 1 goes out as "1".
        request.add("page", String.valueOf(page));
        request.add("id", id);
        DoNetWork<FGDataEntity> netWork = new DoNetWork<>(activity, url, type, request, "", new DoNetWork.EntityAccessListener<FGDataEntity>() {

            @Override
            public void onSuccess(FGDataEntity entity) {
                if (isViewAttached()) {
                    getView().getListData(entity);
                }
            }
        }, false, false);

    }
}
