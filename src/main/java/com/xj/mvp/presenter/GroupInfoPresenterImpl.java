/*
 * Presenter for a group screen that posts the view's room id and the user token either to load the
 * group or to leave it. Replies reach the onEventMainThread handlers, which the EventBus
 * registration in BasePresenter picks by argument type. Each urlPost names the wrapper class whose
 * handler will receive that reply.
 */
package com.xj.mvp.presenter;

import com.ly.appmanager.AppUserHelp;
import com.ly.net.RequestParameter;
import com.xj.event.YaoqingGroupSuccessEvent;
import com.xj.mvp.presenter.base.BasePresenter;
import com.xj.mvp.view.IGroupInfoView;
import com.xj.utils.UrlUtils;
import com.xj.wrapper.GroupInfoWrapper;
import com.xj.wrapper.GroupOutWrapper;

public class GroupInfoPresenterImpl extends BasePresenter<IGroupInfoView> implements  IGroupInfoPresenter{
    public GroupInfoPresenterImpl(IGroupInfoView view) {
        super(view);
    }


    @Override
    public void request(String tag) {
        // The parameter list is inherited and reused by every request of this presenter, so it is
        // emptied first; otherwise the previous call's pairs would be sent again.
        parameter.clear();
        parameter.add(new RequestParameter("room_id",view.getRoom_id()));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getAppManager().getToken()));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.GET_CHAT_GROUP_BY_ID),"getLoginUser",parameter,
                GroupInfoWrapper.class, false, tag,tag);
    }

    @Override
    public void outGroup(String tag) {
        // This loading indicator is hidden in the GroupOutWrapper handler below.
        view.showLoading();
        parameter.clear();
        parameter.add(new RequestParameter("room_id",view.getRoom_id()+""));
        parameter.add(new RequestParameter("user_token", AppUserHelp.getInstance().getToken()+""));
        volleyRequest.urlPost(UrlUtils.getUrl(UrlUtils.OUT_GROUP),"",parameter,
                GroupOutWrapper.class, false, tag,tag);
    }


    public void onEventMainThread(GroupOutWrapper wrapper){
        view.dissLoading();
        view.outResult(wrapper);
    }

    public void onEventMainThread(GroupInfoWrapper wrapper){
        view.onResult(wrapper);
    }


    /**
     * Only status 1 calls yaoqingSuccess; any other status is ignored.
     */
    public void onEventMainThread(YaoqingGroupSuccessEvent event){
        if(event.getStatus()==1)
        view.yaoqingSuccess();
    }

}
