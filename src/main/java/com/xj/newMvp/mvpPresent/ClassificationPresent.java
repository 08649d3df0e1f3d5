/*
 * Loads the category list for the classification screen and posts join requests from it. Both
 * methods build a UrlUtils URL, capture the Gson type and hand a CommonRequest to DoNetWork. The
 * listener forwards the parsed entity to ClassificationView if one is attached. DoJoin uses the
 * same DOJOIN endpoint and cat_id field as CircleTopicPresent.DoJoin.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.ClassificationEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.ClassificationView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class ClassificationPresent extends MvpBasePresenter<ClassificationView> {

    public ClassificationPresent(Activity activity) {
        super(activity);
    }


    /**
     * 获取分类数据
     */
    public void getClassificationData(){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETCLASSIFICATION);
        // The fully qualified TypeToken is the same class as the imported one.
        Type type = new com.google.gson.reflect.TypeToken<ClassificationEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // No fields are added to this request, so this method sends no parameters of its own.
        DoNetWork<ClassificationEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<ClassificationEntity>() {
            @Override
            public void onSuccess(ClassificationEntity entity) {
                if(isViewAttached()){
                    getView().setData(entity);
                }
            }
        }, true, false);
    }

    /**
     * Posts catid as cat_id to the DOJOIN endpoint and passes the EntityWrapperLy reply to the
     * view's doJoin, but only while a view is attached.
     */
    public void DoJoin(String catid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.DOJOIN);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("cat_id",catid);
        DoNetWork<EntityWrapperLy> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                if(isViewAttached()){
                    getView().doJoin(entity);
                }
            }
        }, true, true);
    }


}
