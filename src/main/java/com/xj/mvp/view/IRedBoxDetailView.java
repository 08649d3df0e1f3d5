/*
 * View contract behind RedBoxDetailPresenterImpl. getMain_id feeds both requests, getinfo takes
 * the info reply as EntityWrapperLy, and onResult takes the detail reply.
 */
package com.xj.mvp.view;

import com.ly.net.EntityWrapperLy;
import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.RedBoxDetailWrapper;

public interface IRedBoxDetailView extends BaseView<RedBoxDetailWrapper> {
    void showLoading();
    void dissLoading();
    void showDilog(String text);
    void getinfo(EntityWrapperLy wrapper);
    void onResult(RedBoxDetailWrapper wrapper);
    String getMain_id();

}
