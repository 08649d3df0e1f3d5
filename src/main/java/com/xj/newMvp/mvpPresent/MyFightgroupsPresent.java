/*
 * Loads one page of the user's group-buy records, filtered by a status value. It hands the whole
 * MyFightgroupsEntity to MyFightgroupsView.getData, but only while the view is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.MyFightgroupsEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MyFightgroupsView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MyFightgroupsPresent extends MvpBasePresenter<MyFightgroupsView> {

    /**
     * Set in the constructor and read by getData to build the request.
     */
    private Activity m_Activity;
    public MyFightgroupsPresent(Activity m_Activity){
        super(m_Activity);
        this.m_Activity = m_Activity;
    }

    /**
     *   我的开团或参团
     * */
    public void getData(int page,String checkStatus){
        String url = UrlUtils.getGoodsUrl(UrlUtils.GETMYFGLIST);
        Type type = new TypeToken<MyFightgroupsEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // The status is sent unchanged, and the page is sent as text, so page 2 gives "2".
        request.add("status",checkStatus);
        request.add("page",page+"");
        new DoNetWork<MyFightgroupsEntity>(m_Activity,url,type,request,"", new DoNetWork.EntityAccessListener<MyFightgroupsEntity>() {
            @Override
            public void onSuccess(MyFightgroupsEntity entity) {
                if (isViewAttached()){

                    getView().getData(entity);
                }
            }
        },true,false);
    }
}
