/*
 * View contract behind GroupInfoPresenterImpl. getRoom_id feeds both requests, onResult and
 * outResult take the replies, and loading brackets the leave request.
 */
package com.xj.mvp.view;

import com.ly.net.EntityWrapperLy;
import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.GroupInfoWrapper;

public interface IGroupInfoView extends BaseView<GroupInfoWrapper>{
   void onResult(GroupInfoWrapper wrapper);
    void showLoading();
    void dissLoading();
    String  getRoom_id();
    void  outResult(EntityWrapperLy wrapper);
    void yaoqingSuccess();
    int getPage();
}
