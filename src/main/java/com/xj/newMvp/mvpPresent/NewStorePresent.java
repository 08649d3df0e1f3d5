/*
 * Requests one page of goods for a plate id from the goods base URL and passes the whole parsed
 * NewStoreEntity to the attached NewStoreView.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.NewStoreEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.NewStoreView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class NewStorePresent extends MvpBasePresenter<NewStoreView>{
    public NewStorePresent(Activity activity) {
        super(activity);
    }


    /**
     * No page size is sent, so the server picks it. The caller's showdialog flag goes unchanged
     * into the last DoNetWork argument, and m_Activity comes from the base presenter.
     */
    public void getGoodsData(String id, int page, boolean showdialog){
        String mUrl = UrlUtils.getGoodsUrl(UrlUtils.GETCLASSPLATE);
        Type mtype = new TypeToken<NewStoreEntity>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, mUrl);
        mCommonRequest.add("plate_id",id);
        mCommonRequest.add("page",String.valueOf(page));
        new DoNetWork<>(m_Activity, mUrl, mtype, mCommonRequest, "", new DoNetWork.EntityAccessListener<NewStoreEntity>() {
            @Override
            public void onSuccess(NewStoreEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getGoodsData(mWrapper);
                }
            }
        }, true, showdialog);
    }

}
