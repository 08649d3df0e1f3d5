/*
 * Fetches the data for a circle's topic page, which is the topic list and three header sections,
 * and posts sign-in and join actions, all keyed by the circle's cat_id. Each method builds a URL
 * with UrlUtils.getBeautifulUrl, captures a Gson type with TypeToken, fills a CommonRequest and
 * hands it to DoNetWork. DoNetWork's listener forwards the result to CircleTopicView only while a
 * view is attached. The methods share no fields, so the header loads and the list load are
 * independent and can be issued in any order. DoSign and DoJoin both report through the view's
 * doJoin callback.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AgencyNameEntity;
import com.xj.newMvp.Entity.CircleTopicEntity;
import com.xj.newMvp.Entity.TalentListEntity;
import com.xj.newMvp.Entity.ToTopEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.CircleTopicView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class CircleTopicPresent extends MvpBasePresenter<CircleTopicView> {

    public CircleTopicPresent(Activity activity) {
        super(activity);
    }

    /**
     * 获取主题列表
     * @param page
     * @param catid
     * @param flag
     */
    public void getCircleTioicList(int page,String catid,String flag){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETCIRCLE);
        Type type = new TypeToken<CircleTopicEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // All three fields are sent together on every call; flag is passed through unchanged.
        request.add("cat_id",catid);
        // The page number is sent as text, so page 3 goes out as "3".
        request.add("page",String.valueOf(page));
        request.add("flag",flag);
        DoNetWork<CircleTopicEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<CircleTopicEntity>() {
            @Override
            public void onSuccess(CircleTopicEntity entity) {
                if(isViewAttached()){
                    // Only the inner data list is handed to the view, not the wrapping entity.
                    getView().setData(entity.getData());
                }
            }
        }, true, false);
    }

    /**
     *
     * 签到
     *
     */
    public void DoSign(String catid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.DOSIGN);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("cat_id",catid);
        // DoSign passes the trailing flags as true, true, unlike the list load's true, false;
        // DoNetWork decides what they change.
        DoNetWork<EntityWrapperLy> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                if(isViewAttached()){
                    // A sign-in result reuses the view's doJoin callback, the same one DoJoin
                    // calls.
                    getView().doJoin(entity);
                }
            }
        }, true, true);
    }

    /**
     * 加入圈子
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
                    // Same callback as DoSign, so the view receives both sign-in and join replies
                    // through doJoin.
                    getView().doJoin(entity);
                }
            }
        }, true, true);
    }

    /**
     * 获取头部人才推荐数据
     * @param catid
     */
    public void getHeardData1(String catid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETHEARD1);
                Type type = new TypeToken<TalentListEntity>() {
                }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // Each of the three header loads sends only cat_id, so they can be fired together for the
        // same circle.
        request.add("cat_id",catid);
        DoNetWork<TalentListEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<TalentListEntity>() {
            @Override
            public void onSuccess(TalentListEntity entity) {
                if(isViewAttached()){
                    // Header 1 passes the inner data to the view, while headers 2 and 3 pass their
                    // whole entity.
                    getView().setHeardData1(entity.getData());
                }
            }
        }, true, true);
    }

    /**
     * 获取头部机构数据
     * @param catid
     */
    public void getHeardData2(String catid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETHEARD2);
        Type type = new TypeToken<AgencyNameEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("cat_id",catid);
        DoNetWork<AgencyNameEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<AgencyNameEntity>() {
            @Override
            public void onSuccess(AgencyNameEntity entity) {
                if(isViewAttached()){
                    // The whole AgencyNameEntity is handed over, leaving the view to unpack it.
                    getView().setHeardData2(entity);
                }
            }
        }, true, false);
    }

    /**
     * 获取头部置顶数据
     * @param catid
     */
    public void getHeardData3(String catid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETHEARD3);
        Type type = new TypeToken<ToTopEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("cat_id",catid);
        DoNetWork<ToTopEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<ToTopEntity>() {
            @Override
            public void onSuccess(ToTopEntity entity) {
                if(isViewAttached()){
                    // The whole ToTopEntity reaches the view unchanged.
                    getView().setHeardData3(entity);
                }
            }
        }, true, false);
    }


}
