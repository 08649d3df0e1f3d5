/*
 * Runs two searches for a scene screen against the general URL base rather than the goods one: a
 * search by content and type, and a paged scene search by content. Both use the listener variant
 * that has onFailWithInfo. When DoNetWork reports a failure with a parsed result, a fixed error
 * toast is shown. A success is forwarded only if the view is still attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.Entity.GetSearchEntity;
import com.xj.newMvp.Entity.SceneSearchEntity;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.SceneListView;
import com.xj.utils.CommonUtil;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class SceneListPresent extends MvpBasePresenter<SceneListView> {
    private Activity activity;

    public SceneListPresent(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * The caller's type string is sent as the type field, and isLoad goes straight into
     * DoNetWork's last flag. The flag before it is false here, unlike the true passed by the goods
     * presenters.
     */
    public void getData(String content, String type, boolean isLoad){
        String url = UrlUtils.getUrl(UrlUtils.GETSEARCHPEOPLE);
        Type type1 = (new TypeToken<GetSearchEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        commonRequest.add("content",content);
        commonRequest.add("type",type);
        DoNetWork d = new DoNetWork(activity,url,type1,commonRequest,"", new DoNetWork.EntityAccessListener3<GetSearchEntity>() {
            @Override
            public void onFailWithInfo(GetSearchEntity result) {
                // The toast is shown without an isViewAttached check, using the stored Activity.
                CommonUtil.toastOnUi(activity,"数据错误!");
            }

            @Override
            public void onSuccess(GetSearchEntity result) {
                if(isViewAttached()){
                    getView().getData(result);
                }
            }
        },false,isLoad);
    }

    /**
     * page is sent as decimal text, so 2 becomes "2". The whole SceneSearchEntity goes to
     * getSearchData.
     */
    public void getSearchData(String content, int page, boolean isLoad){
        String url = UrlUtils.getUrl(UrlUtils.GETSCENESEARCHLIST);
        Type type = (new TypeToken<SceneSearchEntity>() {
        }).getType();
        CommonRequest commonRequest = new CommonRequest(activity,url);
        commonRequest.add("content",content);
        commonRequest.add("page",String.valueOf(page));
        DoNetWork d = new DoNetWork(activity,url,type,commonRequest,"", new DoNetWork.EntityAccessListener3<SceneSearchEntity>() {
            @Override
            public void onFailWithInfo(SceneSearchEntity result) {
                CommonUtil.toastOnUi(activity,"数据错误!");
            }

            @Override
            public void onSuccess(SceneSearchEntity result) {
                if(isViewAttached()){
                    getView().getSearchData(result);
                }
            }
        },false,isLoad);
    }
}
