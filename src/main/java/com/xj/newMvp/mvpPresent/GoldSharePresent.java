/*
 * Loads one page of gold-share data and passes only the entity's data list to the attached view.
 * Nothing is kept between calls, so paging state belongs to the caller.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.GoldShareEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.GoldShareView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class GoldSharePresent extends MvpBasePresenter<GoldShareView> {

    public GoldSharePresent(Activity activity) {
        super(activity);
    }

    public void getGoldShareData(int page) {
        final String url = UrlUtils.getGoodsUrl(UrlUtils.GETGOLDDATASHARE);
        Type type = new TypeToken<GoldShareEntity>() {
        }.getType();
        CommonRequest commonRequest = new CommonRequest(m_Activity, url);
        // The page number is sent as its decimal string, for example 2 becomes "2".
        commonRequest.add("page", String.valueOf(page));
        new DoNetWork<GoldShareEntity>(m_Activity,
                url,
                type,
                commonRequest,
                "",
                new DoNetWork.EntityAccessListener<GoldShareEntity>() {
                    @Override
                    public void onSuccess(GoldShareEntity item) {
                        if (isViewAttached()) {
                            // The view receives item.getData(), not the wrapper entity.
                            getView().getGoldShareData(item.getData());
                        }
                    }
                }, true, false);


    }
}
