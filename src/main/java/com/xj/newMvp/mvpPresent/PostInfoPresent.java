/*
 * Drives a post detail screen. It loads the advertisement, the post header, recommended posts and
 * a paged comment list, and sends likes on replies, new comments, a collect action and an image
 * upload. Every method builds a CommonRequest and starts a DoNetWork with a Gson TypeToken. On
 * success it calls a PostInfoView method or a caller callback, only while the view is attached.
 * Most endpoints sit on the getBeautifulUrl base; the upload uses getUrl. No state is kept between
 * calls besides m_Activity from the base presenter.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AdvertisementEntity;
import com.xj.newMvp.Entity.CommentEntity;
import com.xj.newMvp.Entity.DoCollectEntity;
import com.xj.newMvp.Entity.PostHeardInfoEntity;
import com.xj.newMvp.Entity.PostInfoDZEntity;
import com.xj.newMvp.Entity.PostRecommendEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.PostInfoView;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.UpLoadWrapper;

import java.lang.reflect.Type;

public class PostInfoPresent extends MvpBasePresenter<PostInfoView> {


    public PostInfoPresent(Activity activity) {
        super(activity);
    }



    /**
     * Sends no fields of its own; the whole AdvertisementEntity goes to getAD.
     */
    public void getAdvertisementInfo(){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETAD);
        Type type = new TypeToken<AdvertisementEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, url);
        new DoNetWork<>(m_Activity,url,type,mCommonRequest,"", new DoNetWork.EntityAccessListener<AdvertisementEntity>() {
            @Override
            public void onSuccess(AdvertisementEntity entity) {
                if(isViewAttached()){
                    getView().getAD(entity);
                }

            }
        },true,false);
    }

    /**
     * The post id travels as note_id, and the whole PostRecommendEntity reaches getRecommentList.
     */
    public void getPostRecommendInfo(String id){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETPOSRECOMMEND);
        Type type = new TypeToken<PostRecommendEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, url);
        mCommonRequest.add("note_id",id);
        new DoNetWork<>(m_Activity,url,type,mCommonRequest,"", new DoNetWork.EntityAccessListener<PostRecommendEntity>() {
            @Override
            public void onSuccess(PostRecommendEntity entity) {
                if(isViewAttached()){
                    getView().getRecommentList(entity);
                }
            }
        },true,false);
    }

    /**
     * Only the data part of the CommentEntity reaches the view. page is sent as text, so 2 becomes
     * "2".
     */
    public void getCommentList(String id,int page){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETREPAY);
        Type type = new TypeToken<CommentEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, url);
        mCommonRequest.add("note_id",id);
        mCommonRequest.add("page",String.valueOf(page));
        new DoNetWork<>(m_Activity,url,type,mCommonRequest,"", new DoNetWork.EntityAccessListener<CommentEntity>() {
            @Override
            public void onSuccess(CommentEntity mWrapper) {
                if(isViewAttached()){
                    getView().getCommentList(mWrapper.getData());
                }
            }
        },true,false);
    }

    public void getHeardInfo(String id){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETINFOHEARD);
        Type type = new TypeToken<PostHeardInfoEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, url);
        mCommonRequest.add("note_id",id);
        new DoNetWork<>(m_Activity,url,type,mCommonRequest,"", new DoNetWork.EntityAccessListener<PostHeardInfoEntity>() {
            @Override
            public void onSuccess(PostHeardInfoEntity mWrapper) {
                if(isViewAttached()){
                    getView().getPostHeardInfo(mWrapper);
                }
            }
        },true,false);
    }

    /**
     * com_id carries the given id, and the parsed like result goes to mOnDZSuc instead of the
     * view.
     */
    public void ReplayDZ(String id, final OnDZSuc mOnDZSuc){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.GETREPLAYDZ);
        Type type = new TypeToken<PostInfoDZEntity>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity,url);
        mCommonRequest.add("com_id",id);
        new DoNetWork<>(m_Activity, url, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<PostInfoDZEntity>() {
            @Override
            public void onSuccess(PostInfoDZEntity mWrapper) {
                if (isViewAttached()) {
                    mOnDZSuc.onDzSuccess(mWrapper);
                }
            }
        }, true, false);
    }

    /**
     * img is added only when StringUtil.isEmpty says path is not empty, so a text-only comment
     * sends just note_id and content. The whole wrapper, not its data, reaches getSuc.
     */
    public void DoRecomend(String id, String content, String path) {
        String url = UrlUtils.getBeautifulUrl(UrlUtils.DOCOMMEND);
        Type type = new TypeToken<EntityWrapperLy>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity,url);
        mCommonRequest.add("note_id",id);
        mCommonRequest.add("content",content);
        if(!StringUtil.isEmpty(path)){
            mCommonRequest.add("img",path);
        }
        new DoNetWork<>(m_Activity, url, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy mWrapper) {
                if (isViewAttached()) {
                    getView().getSuc(mWrapper);
                }
            }
        }, true, true);
    }

    /**
     * Callback for ReplayDZ, given the parsed like result.
     */
    public interface OnDZSuc{
        void onDzSuccess(PostInfoDZEntity entity);
    }

    /**
     * This is the only call here that passes false as the first DoNetWork flag; the second is
     * true.
     */
    public void doCollect(String id){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.DOCOLLECT);
        Type type = new TypeToken<DoCollectEntity>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity,url);
        mCommonRequest.add("note_id",id);
        new DoNetWork<>(m_Activity, url, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<DoCollectEntity>() {
            @Override
            public void onSuccess(DoCollectEntity mWrapper) {
                if (isViewAttached()) {
                    getView().doCollect(mWrapper);
                }
            }
        }, false, true);
    }

    /**
     * The string named bitmap is sent as image_url to the upload endpoint on the getUrl base. The
     * result goes to l on the IssueTopPresent.onSuc callback.
     */
    public void upPic(String bitmap, final IssueTopPresent.onSuc suc){
        String url = UrlUtils.getUrl(UrlUtils.UPLOAD_IMG);
        Type type = new TypeToken<UpLoadWrapper>(){}.getType();
        CommonRequest mCommonRequest = new CommonRequest(m_Activity, url);
        mCommonRequest.add("image_url",bitmap);
        new DoNetWork<>(m_Activity, url, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<UpLoadWrapper>() {
            @Override
            public void onSuccess(UpLoadWrapper mWrapper) {
                if (isViewAttached()) {
                    suc.l(mWrapper);
                }
            }
        }, true, false);
    }

    public interface onSuc{
        void onUploaded(UpLoadWrapper wrapper);
    }

}
