/*
 * Fills the social screen from two beautiful-service endpoints: a paged list and a header block.
 * Each call parses its response into its own entity type and passes the whole entity, not only its
 * data, to a separate view method. The two requests can therefore be made in any order and fill
 * separate parts of the screen.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.MunSocialContactEntity;
import com.xj.newMvp.Entity.MunSocialHeardEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.MunSocialContactView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class MunSocialContactPresent extends MvpBasePresenter<MunSocialContactView> {

    /**
     * Set in the constructor and used by both requests to build CommonRequest and DoNetWork.
     */
    private Activity m_Activity;

    public MunSocialContactPresent(Activity m_Activity){
        super(m_Activity);
        this.m_Activity = m_Activity;
    }

    //mum社交列表
    public void getMunSocialList(int page,boolean isShowDialog){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETMUMUCOMMEND);
        Type type = new TypeToken<MunSocialContactEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // The page is sent as text, so page 2 goes out as "2".
        request.add("page",page+"");
        new DoNetWork<MunSocialContactEntity>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<MunSocialContactEntity>() {
            @Override
            public void onSuccess(MunSocialContactEntity entity) {
                if(isViewAttached()){
                    getView().setData(entity);
                }
            }
        }, true, isShowDialog);
    }

    //mum社交-头部信息
    public void getHeardInfo(){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETMUMUHEARDINFO);
        Type type = new TypeToken<MunSocialHeardEntity>() {}.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // The header request adds no parameters of its own.
        new DoNetWork<MunSocialHeardEntity>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<MunSocialHeardEntity>() {
            @Override
            public void onSuccess(MunSocialHeardEntity entity) {
                if(isViewAttached()){
                    getView().setHeardData(entity);
                }
            }
        }, true, false);
    }

}
