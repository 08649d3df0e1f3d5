/*
 * View contract that supplies getMobile and getYzm values, receives the BingdingTelWrapper result,
 * and shows or hides loading keyed by an id.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.BingdingTelWrapper;

public interface ITelBingdingView extends BaseView {


    void gettelBingding(BingdingTelWrapper wrapper);

    String getMobile();

    String getYzm();

    void showLoading(int id, String msg);

    void disLoading(int id, String msg);

}
