/*
 * Fetches user information from a goods-service endpoint without extra parameters. It hands the
 * whole GoodsUserEntity to MySelfView.getData if the view is still attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.GoodsUserEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MySelfView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MySelfPresent extends MvpBasePresenter<MySelfView> {

    /**
     * Set in the constructor and read by getUserData to build the request.
     */
    private Activity m_Activity;
    public MySelfPresent(Activity m_Activity){
        super(m_Activity);
        this.m_Activity=m_Activity;
    }

    /**
     *   个人信息
     * */
    public void getUserData(){
        String url=UrlUtils.getGoodsUrl(UrlUtils.GETUSERINFO);
        Type type=new TypeToken<GoodsUserEntity>(){}.getType();
        CommonRequest request=new CommonRequest(m_Activity,url);
        new DoNetWork<GoodsUserEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<GoodsUserEntity>() {
            @Override
            public void onSuccess(GoodsUserEntity entity) {
                if (isViewAttached()){//如果有关联
                    getView().getData(entity);
                }
            }
        },true,false);
    }
}
