/*
 * Presenter that sends a request built from the view's room id, wish number, count, content and
 * the user token. It also queries a user number for the same room. Each call clears and refills
 * the inherited parameter list and posts to its own endpoint with its own wrapper class. The
 * onEventMainThread handler matching that class forwards the reply to the view. Only the send path
 * shows and hides loading.
 */
package com.xj.mvp.presenter;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.xj.mvp.presenter.base.BasePresenter;
import com.xj.mvp.view.ISendRedBoxView;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.SendRedBoxGetUserNumWrapper;
import com.xj.wrapper.SendRedBoxWrapper;

public class SendBoxPresenterImpl extends BasePresenter<ISendRedBoxView> implements ISendRedBoxPresenter {
    public SendBoxPresenterImpl(ISendRedBoxView view) {
        super(view);
    }

    @Override
    public void request(String tag) {
        view.showLoading();
        parameter.clear();
        // Each value gets +"" to become a String, so an int such as a getWish_num of 5 is sent as
        // the text "5".
        parameter.add(new RequestParameter("room_id",view.getRoom_id()+""));
        parameter.add(new RequestParameter("wish_num",view.getWish_num()+""));
        parameter.add(new RequestParameter("num",view.getNum()+""));
        parameter.add(new RequestParameter("content",view.getcContent()+""));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.SEND_RED_BOX),"",parameter,
                SendRedBoxWrapper.class, false, tag,tag);
    }


    @Override
    public void getgroupUserNum(String tag) {
        parameter.clear();
        parameter.add(new RequestParameter("room_id",view.getRoom_id()+""));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_SEND_RED_BOX_USERNUM),"",parameter,
                SendRedBoxGetUserNumWrapper.class, false, tag,tag);
    }

    /**
     * The loading indicator shown in request is hidden before the result is handed to the view.
     */
    public void onEventMainThread(SendRedBoxWrapper wrapper){
        view.dissLoading();
        view.onResult(wrapper);
    }

    public void onEventMainThread(SendRedBoxGetUserNumWrapper wrapper){
        view.onGetUserNumResult(wrapper);
    }
}
