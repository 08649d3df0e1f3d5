/*
 * Fetches the fans list from one goods-service endpoint in two ways, which differ only in how
 * CommonRequest is built. One uses only the activity and URL; the other also passes a sendUserTd
 * argument. Both give DoNetWork a non-empty message string and, while a view is attached, pass the
 * whole MyFansEntity to MyFansView.getData.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.MyFansEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MyFansView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MyFansPresent extends MvpBasePresenter<MyFansView> {

    public MyFansPresent(Activity m_Activity){
        super(m_Activity);
    }
    /**
     *    粉丝
     * */
    public void getFansData(boolean isShowDialog){
        // Both trailing flags follow the same pattern as the overload below: true, then the
        // caller's isShowDialog.
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETMYFANS);
        Type type = new TypeToken<MyFansEntity>() {}.getType();
        CommonRequest params = new CommonRequest(m_Activity,url);
        new DoNetWork<MyFansEntity>(m_Activity,url,type,params,"玩命上传中...", new DoNetWork.EntityAccessListener<MyFansEntity>() {
            @Override
            public void onSuccess(MyFansEntity entity) {
                if (isViewAttached()){
                    getView().getData(entity);
                }
            }
        },true,isShowDialog);
    }

    /**
     * This is the same request as the one-argument overload, except that sendUserTd goes to the
     * CommonRequest constructor. The view callback is the same, so the view cannot tell which
     * overload answered.
     */
    public void getFansData(boolean isShowDialog,String sendUserTd){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETMYFANS);
        Type type = new TypeToken<MyFansEntity>() {}.getType();
        CommonRequest params = new CommonRequest(m_Activity,url,sendUserTd);
        new DoNetWork<MyFansEntity>(m_Activity,url,type,params,"玩命上传中...", new DoNetWork.EntityAccessListener<MyFansEntity>() {
            @Override
            public void onSuccess(MyFansEntity entity) {
                if (isViewAttached()){
                    getView().getData(entity);
                }
            }
        },true,isShowDialog);
    }
}
