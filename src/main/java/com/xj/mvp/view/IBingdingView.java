/*
 * View contract that supplies a user name and password, receives a BingdingWrapper, and shows or
 * hides loading with a type and text.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.BingdingWrapper;

public interface IBingdingView extends BaseView {
    String getUserName();
    String getPassword();
    void bingdingResult(BingdingWrapper wrapper);
    void showLoading(int type,String text);
    void disLoading(int type,String text);
}
