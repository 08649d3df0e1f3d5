/*
 * Drives a quiz screen: it fetches a question, submits an answer, loads recommendations and
 * requests share content. URLs come from UrlUtils.getUrl rather than the getGoodsUrl used by the
 * order presenters. Each method builds a CommonRequest on the inherited m_Activity and gives
 * DoNetWork a TypeToken for its own entity. The reply reaches a matching view method only while
 * the view is attached. Only DoAnswer and Share add parameters.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.AnswerAfterEntity;
import com.xj.newMvp.Entity.AnswerEntity;
import com.xj.newMvp.Entity.AnswerRecomendEntity;
import com.xj.newMvp.Entity.GameShare;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.AnswerView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

//答题的P层
public class AnswerPresent extends MvpBasePresenter<AnswerView> {

    public AnswerPresent(Activity activity) {
        super(activity);
    }

    //获取题目
    public void getAnswer() {
        // Sends no parameters and passes false as the last argument, while the other three methods
        // pass true.
        String url = UrlUtils.getUrl(UrlUtils.GETANSWER);
        Type type = new TypeToken<AnswerEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        new DoNetWork<AnswerEntity>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<AnswerEntity>() {
            @Override
            public void onSuccess(AnswerEntity entity) {
                if(isViewAttached()){
                    getView().setSuc(entity);
                }

            }
        }, true,false);
    }
    //提交答案
    public void DoAnswer(String uid, String queid,String ans,String out){
        // The four strings are sent unchanged: uid as house_uid, queid as ques_id, ans as ques_ans
        // and out as ques_tout. None of them is checked for empty or null here.
        String url = UrlUtils.getUrl(UrlUtils.DOANSWER);
        Type type = new TypeToken<AnswerAfterEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        request.add("house_uid",uid);
        request .add("ques_id",queid);
        request .add("ques_ans",ans);
        request .add("ques_tout",out);
        new DoNetWork<AnswerAfterEntity>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<AnswerAfterEntity>() {
            @Override
            public void onSuccess(AnswerAfterEntity entity) {
                if(isViewAttached()){
                    getView().doAnswer(entity);
                }

            }
        }, true,true);
    }
    //获取推荐信息
    public void GetRecomend(){
        String url = UrlUtils.getUrl(UrlUtils.GETANSRECOMMEND);
        Type type = new TypeToken<AnswerRecomendEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // No parameters are sent; the reply is parsed as AnswerRecomendEntity and goes to the
        // view's getRecomend.
        new DoNetWork<AnswerRecomendEntity>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<AnswerRecomendEntity>() {
            @Override
            public void onSuccess(AnswerRecomendEntity entity) {
                if(isViewAttached()){
                    getView().getRecomend(entity);
                }

            }
        }, true,true);

    }
    //游戏分享
    public void Share(){
        String url = UrlUtils.getUrl(UrlUtils.SHARE);
        Type type = new TypeToken<GameShare>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity, url);
        // type is fixed at "2" for every share request from this presenter.
        request.add("type","2");
        new DoNetWork<GameShare >(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<GameShare>() {
            @Override
            public void onSuccess(GameShare entity) {
                if(isViewAttached()){
                    getView().doShare(entity);
                }
            }
        }, true,true);
    }
}
