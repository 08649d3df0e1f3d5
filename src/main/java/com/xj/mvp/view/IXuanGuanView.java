/*
 * View contract that supplies house uid and main id strings and receives a MyFamillyWaiWrapper_v3
 * result.
 */
package com.xj.mvp.view;

import com.xj.mvp.view.base.BaseView;
import com.xj.wrapper.MyFamillyWaiWrapper_v3;

public interface IXuanGuanView extends BaseView {

    void getXuanGuanResult(MyFamillyWaiWrapper_v3 wrapper);

    String getHouse_uid();

    String getMain_id();
}
