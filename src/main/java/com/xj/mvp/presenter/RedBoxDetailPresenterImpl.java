/*
 * Presenter that posts the view's main id and the user token to GET_RED_BOX or GET_RED_BOX_INFO,
 * after clearing the inherited parameter list. The onEventMainThread handler matching the wrapper
 * class named in each urlPost passes the reply to the view.
 */
package com.xj.mvp.presenter;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.xj.mvp.presenter.base.BasePresenter;
import com.xj.mvp.view.IRedBoxDetailView;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.RedBoxDetailWrapper;
import com.xj.wrapper.RedBoxInfoWrapper;

public class RedBoxDetailPresenterImpl extends BasePresenter<IRedBoxDetailView> implements IRedBoxDetailPresenter{
    public RedBoxDetailPresenterImpl(IRedBoxDetailView view) {
        super(view);
    }


    @Override
    public void request(String tag) {
        view.showLoading();
        parameter.clear();
        parameter.add(new RequestParameter("main_id",view.getMain_id()+""));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_RED_BOX),"",parameter,
                RedBoxDetailWrapper.class, false, tag,tag);
    }



    /**
     * Not declared in IRedBoxDetailPresenter, so callers need the concrete type. It differs from
     * request only in its endpoint and wrapper class.
     */
    public void getRedBoxInfo(String tag){
        view.showLoading();
        parameter.clear();
        parameter.add(new RequestParameter("main_id",view.getMain_id()+""));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_RED_BOX_INFO),"",parameter,
                RedBoxInfoWrapper.class, false, tag,tag);
    }


    /**
     * getinfo accepts an EntityWrapperLy, so the RedBoxInfoWrapper is handed over as that
     * supertype.
     */
    public void onEventMainThread(RedBoxInfoWrapper wrapper){
        view.getinfo(wrapper);
    }

    public void onEventMainThread(RedBoxDetailWrapper wrapper){
        view.onResult(wrapper);
    }

}
