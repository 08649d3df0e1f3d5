/*
 * Handles a single comment's detail page: loading the comment, liking it and posting a reply. Each
 * method builds a UrlUtils URL, captures a Gson type, fills a CommonRequest and passes it to
 * DoNetWork. For loads and replies the listener updates CommendInfoView, and for likes it calls a
 * caller-supplied OnDZSuc. All three methods send the comment id as com_id; only the posting
 * method adds the content, the thread id and the optional reply target.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.CommendInfoEntity;
import com.xj.newMvp.Entity.PostInfoDZEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.CommendInfoView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class CommendInfoPresent extends MvpBasePresenter<CommendInfoView> {

    public CommendInfoPresent(Activity activity) {
        super(activity);
    }

    /**
     * 获取评论详情
     * @param comid
     */
    public void getInfo(String comid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GECOMMENDINFO);
        Type type = new TypeToken<CommendInfoEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("com_id",comid);
        DoNetWork<CommendInfoEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<CommendInfoEntity>() {
            @Override
            public void onSuccess(CommendInfoEntity entity) {
                if(isViewAttached()){
                    // Only the entity's inner data is handed to the view.
                    getView().getData(entity.getData());
                }
            }
        }, true, true);
    }

    /**
     * 点赞
     * @param noditid
     */
    public void ReplayDZ(String noditid, final PostInfoPresent.OnDZSuc onDZSuc){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETREPLAYDZ);
        Type type = new TypeToken<PostInfoDZEntity>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        // The id given as noditid is sent under the com_id field.
        request.add("com_id",noditid);
        DoNetWork<PostInfoDZEntity> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<PostInfoDZEntity>() {
            @Override
            public void onSuccess(PostInfoDZEntity entity) {
                // The like result goes to onDZSuc instead of the view, yet it is still skipped
                // when no view is attached. onDZSuc must be non-null, and it is final so the
                // anonymous listener can capture it.
                if(isViewAttached()){
                    onDZSuc.onDzSuccess(entity);
                }
            }
        }, true, false);
    }

    /**
     * 发布评论
     * @param comid 评论id
     * @param content 评论内容
     * @param uid 回复@那个人的id
     * @param noteId 帖子id
     */
    public void DoRecomend(String comid,String content,String uid,String noteId){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.DOCOMMEND);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("com_id",comid);
        request.add("content",content);
        request.add("note_id",noteId);
        // uid is added only when StringUtil.isEmpty reports it non-empty, so a reply that targets
        // no one sends no uid field.
        if(!StringUtil.isEmpty(uid))request.add("uid",uid);
        // This request passes a text in the slot where every other request in these presenters
        // passes "".
        DoNetWork<EntityWrapperLy> netWork = new DoNetWork<>(m_Activity, url, type, request, "发送中...", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy ly) {
                if(isViewAttached()){
                    getView().setSuc(ly);
                }
            }
        }, true, true);
    }

}
