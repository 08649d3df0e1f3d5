/*
 * Builds the message-screen requests: a paged message list, a check for new messages, deleting one
 * message and a paged user search. Each method fills a CommonRequest with form fields and hands it
 * to a DoNetWork with a Gson TypeToken for the response type. On success the parsed entity goes to
 * NewMessageView or to a caller callback, but only while the view is attached. State shared across
 * calls is the stored activity and the time stamp kept through CommonUtil, which getNew reads and
 * then advances.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.IsNewMessageEntity;
import com.xj.newMvp.Entity.NewMessageEntity;
import com.xj.newMvp.Entity.SearchUserDataEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.NewMessageView;
import com.xj.utils.CommonUtil;
import com.xj.utils.StringUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;
import java.util.Date;

public class NewMessagePresent extends MvpBasePresenter<NewMessageView> {

    private Activity activity;

    public NewMessagePresent(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    /**
     * Asks for one page of ten messages. lasttime is always the current time in whole seconds
     * (12,345 ms gives 12), not the stamp getNew keeps. content is sent only when type is "0", and
     * type must not be null because equals is called on it.
     */
    public void getData(int page, String type, String uid, String contnet) {
        String mUrl = UrlUtils.getUrl(UrlUtils.GETNEWMESSAGE);
        Type type1 = new TypeToken<NewMessageEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(activity, mUrl);
        mCommonRequest.add("page", String.valueOf(page));
        mCommonRequest.add("pagesize", "10");
        mCommonRequest.add("type", type);
        mCommonRequest.add("mnum", uid);
        mCommonRequest.add("lasttime", String.valueOf(new Date().getTime() / 1000));
        if (type.equals("0")) {
            mCommonRequest.add("content", contnet);
        }
        // The DoNetWork object is not kept, so the request is started from its constructor. A
        // response that arrives after the view detaches is dropped.
        new DoNetWork<>(activity, mUrl, type1, mCommonRequest, "", new DoNetWork.EntityAccessListener<NewMessageEntity>() {
            @Override
            public void onSuccess(NewMessageEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getData(mWrapper.getData());
                }
            }
        }, true, false);
    }

    public void getNew(String uid) {
        String mUrl = UrlUtils.getUrl(UrlUtils.GETHAVENEWMESSAGE);
        Type type = new TypeToken<IsNewMessageEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(activity, mUrl);
        // Sends the stamp saved by an earlier success, falling back to now in seconds when
        // getFXTime gives null.
        mCommonRequest.add("lasttime", StringUtil.strNullToDefault(CommonUtil.getFXTime(activity), String.valueOf(new Date().getTime() / 1000)));
        mCommonRequest.add("mnum", uid);
        new DoNetWork<>(activity, mUrl, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<IsNewMessageEntity>() {
            @Override
            public void onSuccess(IsNewMessageEntity mWrapper) {
                if (isViewAttached()) {
                    // The stamp advances only while the view is attached. A response that arrives
                    // after detaching leaves the old stamp for the next call to resend.
                    CommonUtil.saveFXTime(activity, String.valueOf(new Date().getTime() / 1000));
                    getView().getHeardData(mWrapper);
                }
            }
        }, true, false);
    }

    /**
     * The response body is ignored. mDeletSuc runs only on success with the view attached, so
     * otherwise the caller hears nothing.
     */
    public void doDelet(String id, final DeletSuc mDeletSuc) {
        String mUrl = UrlUtils.getUrl(UrlUtils.NEWMESSAGEDELET);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(activity, mUrl);
        mCommonRequest.add("id", id);
        new DoNetWork<>(activity, mUrl, type, mCommonRequest, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy mWrapper) {
                if (isViewAttached()) {
                    mDeletSuc.onDeleted();
                }
            }
        }, true, false);
    }

    /**
     * Unlike getData, this sends no mnum or lasttime and passes true as the last DoNetWork flag.
     * key goes out as content only when type is "0".
     */
    public void getUserData(int page, String key, String type) {
        String mUrl = UrlUtils.getUrl(UrlUtils.GETUSERDATALIST);
        Type mType = new TypeToken<SearchUserDataEntity>() {
        }.getType();
        CommonRequest mCommonRequest = new CommonRequest(activity, mUrl);
        mCommonRequest.add("page", String.valueOf(page));
        mCommonRequest.add("pagesize","10");
        mCommonRequest.add("type", type);
        if (type.equals("0")) {
            mCommonRequest.add("content", key);
        }
        new DoNetWork<>(activity, mUrl, mType, mCommonRequest, "", new DoNetWork.EntityAccessListener<SearchUserDataEntity>() {
            @Override
            public void onSuccess(SearchUserDataEntity mWrapper) {
                if (isViewAttached()) {
                    getView().getUserData(mWrapper.getData());
                }
            }
        }, true, true);
    }

    public interface DeletSuc {
        void onDeleted();
    }

}
