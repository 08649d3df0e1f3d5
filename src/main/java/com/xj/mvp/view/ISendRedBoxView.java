/*
 * View contract behind SendBoxPresenterImpl. getRoom_id, getWish_num, getNum and getcContent
 * supply values that are each sent as text. onResult and onGetUserNumResult take the two replies.
 */
package com.xj.mvp.view;

import com.ly.net.EntityWrapperLy;
import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.SendRedBoxWrapper;

public interface ISendRedBoxView extends BaseView<SendRedBoxWrapper>{
    void showLoading();
    void showDilog(String text);
    String getRoom_id();
    int getWish_num();
    int getNum();
    String getcContent();

    void onResult(SendRedBoxWrapper wrapper);
    void onGetUserNumResult(EntityWrapperLy wrapper);
    void dissLoading();
}
