/*
 * Sends a join-or-leave request for one circle, keyed by cat_id, and passes the server's
 * EntityWrapperLy reply to CircleInfoView. The request uses a URL from UrlUtils.getBeautifulUrl
 * and goes to DoNetWork with a listener that calls the view only while one is attached.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.http.CommonRequest;
import com.xj.newMvp.http.DoNetWork;
import com.xj.newMvp.mvpView.CircleInfoView;
import com.xj.utils.UrlUtils;

import java.lang.reflect.Type;

public class CircleInfoPresent extends MvpBasePresenter<CircleInfoView> {

    public CircleInfoPresent(Activity activity) {
        super(activity);
    }

    /**
     * 加入或退出
     */
    public void doJoinOrOut(String catid){
        String url = UrlUtils.getBeautifulUrl(UrlUtils.DOJOINOROUT);
        Type type = new TypeToken<EntityWrapperLy>() {
        }.getType();
        CommonRequest request = new CommonRequest(m_Activity,url);
        request.add("cat_id",catid);
        DoNetWork<EntityWrapperLy> netWork = new DoNetWork<>(m_Activity, url, type, request, "", new DoNetWork.EntityAccessListener<EntityWrapperLy>() {
            @Override
            public void onSuccess(EntityWrapperLy entity) {
                // If the view detached before the reply came back, the result is discarded.
                if(isViewAttached()){
                    getView().getSuc(entity);
                }
            }
        }, true, false);
    }

}
