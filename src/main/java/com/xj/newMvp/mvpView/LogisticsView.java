/*
 * Two callbacks that take inner Data objects; the WantBuyGoodsEntity.Data one is the same type
 * ShopCarPresent.getWantBuyData unwraps.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.LogisticsEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;

public interface LogisticsView extends MvpView {
    void getLogisticsVie(LogisticsEntity.Data data);

    void getWanBuyData(WantBuyGoodsEntity.Data data);
}
