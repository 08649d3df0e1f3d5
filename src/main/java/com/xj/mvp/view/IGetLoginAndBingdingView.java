/*
 * View contract that supplies user name, password, getYzm, mobile, source and union id, receives a
 * LoginAndBindingWrapper, and shows or hides typed loading.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.LoginAndBindingWrapper;

public interface IGetLoginAndBingdingView extends BaseView {
    String getUserName();
    String getPassword();
    String getYzm();
    String getMobile();
    String getSource() ;
    String getUnionId() ;
    void getLoginAndBingding(LoginAndBindingWrapper wrapper);
    void showLoading(int type,String text);
    void disLoading(int type,String text);
}
