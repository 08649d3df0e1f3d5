/*
 * View contract like ISendRedBoxView but without getcContent or onResult. Its user-number callback
 * takes a base EntityWrapperLy.
 */
package com.xj.mvp.view;

import com.ly.net.EntityWrapperLy;
import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.SendRedBoxWrapper;

public interface IGetSendRedBoxView extends BaseView<SendRedBoxWrapper>{
    void showLoading();
    void showDilog(String text);
    String getRoom_id();
    int getWish_num();
    int getNum();

    void onGetUserNumResult(EntityWrapperLy wrapper);
    void dissLoading();

}
