/*
 * Describes the screen that supplies gender, province, city, image link, password and birth day,
 * receives the SetThirdInfoWrapper result, and shows or hides loading by code.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.SetThirdInfoWrapper;

public interface ISetThirdInfoView extends BaseView {

    void setThirdInfoResult(SetThirdInfoWrapper wrapper);

    int getgender();

    String getprovince();

    String getcity();

    String getimage_url();

    String getpassword();

    String getbirth_day();


    void showLoading(int code, String message);

    void disLoading(int code, String message);


}
