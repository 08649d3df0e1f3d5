/*
 * Loads one page of sales records from a goods-service endpoint and passes the whole
 * MySellNumEntity to MySellNumView.getData, but only while a view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.MySellNumEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MySellNumView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MySellNumPresent extends MvpBasePresenter<MySellNumView>{

    public MySellNumPresent(Activity m_Activity){
        super(m_Activity);
    }

    /**
     * The page is sent as text (4 becomes "4"), and the caller's isShowDialog becomes DoNetWork's
     * last flag.
     */
    public void getOrderData(int page,boolean isShowDialog){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETSELLNUM);
        Type type =new TypeToken<MySellNumEntity>(){}.getType();
        CommonRequest params = new CommonRequest(m_Activity,url);
        params.add("page",page+"");
        new DoNetWork<MySellNumEntity>(m_Activity,url, type,params,"", new DoNetWork.EntityAccessListener<MySellNumEntity>() {
            @Override
            public void onSuccess(MySellNumEntity entity) {
                if (isViewAttached()){
                    getView().getData(entity);
                }
            }
        },true,isShowDialog);
    }
}
