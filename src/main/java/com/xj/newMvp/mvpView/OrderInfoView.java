/*
 * View callbacks that take the Data part of a WantBuyGoodsEntity and, through a separate method,
 * the Data part of an OrderInfoEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.OrderInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;

public interface OrderInfoView extends MvpView {
    void getWanBuyData(WantBuyGoodsEntity.Data wantBuyData);

    void getOrderInfo(OrderInfoEntity.Data info);

}
