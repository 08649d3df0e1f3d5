/*
 * Callbacks for an order list: the parsed AllOrderEntity, and the plain EntityWrapperLy reply to a
 * cancel request.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.AllOrderEntity;

public interface AllOrderView extends MvpView {
    void getData(AllOrderEntity allOrderEntity);
    //取消订单
    void cancelOrder(EntityWrapperLy entityWrapperLy);
}
