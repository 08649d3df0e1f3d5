/*
 * Loads the business-school screen data over the network and hands it to the attached
 * BusinessSchoolView. Both methods follow the same path. Each builds a URL from a UrlUtils
 * constant, captures the Gson target type with a TypeToken and fills a CommonRequest. It then
 * gives all of these to DoNetWork with a listener that forwards the parsed entity to the view. The
 * methods share no state beyond the activity held by the base presenter, so they can be called in
 * any order.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.BusinessSchoolEntity;
import com.xj.newMvp.Entity.BusinessSchoolHeardEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.BusinessSchoolView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class BusinessSchoolPresent extends MvpBasePresenter<BusinessSchoolView> {

    public BusinessSchoolPresent(Activity activity) {
        super(activity);
    }

    /**
     * 商学院头部数据
     */
    public void getBannerData() {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETBUSINESSHEARDDATA);
        // The anonymous TypeToken subclass keeps the generic type so Gson can build a
        // BusinessSchoolHeardEntity from the reply.
        Type type = new TypeToken<BusinessSchoolHeardEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        DoNetWork<BusinessSchoolHeardEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<BusinessSchoolHeardEntity>() {
            @Override
            public void onSuccess(BusinessSchoolHeardEntity entity) {
                // A reply that arrives after the view has detached is dropped instead of being
                // delivered.
                if (isViewAttached()) {
                    getView().getHeardData(entity);
                }
            }
        }, true, false);
    }

    /**
     * 获取商学院列表
     */
    public void getData(int page, String id) {
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETBUSINESSDATA);
        Type type = new TypeToken<BusinessSchoolEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // The page is sent as its decimal string, so page 2 goes out as "2"; id is sent unchanged.
        request.add("page", String.valueOf(page));
        request.add("id", id);
        DoNetWork<BusinessSchoolEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<BusinessSchoolEntity>() {
            @Override
            public void onSuccess(BusinessSchoolEntity entity) {
                if (isViewAttached()) {
                    // Only the list inside the entity reaches the view, unlike getBannerData,
                    // which passes the whole entity.
                    getView().getData(entity.getData());
                }
            }
        }, true, true);
    }
}
