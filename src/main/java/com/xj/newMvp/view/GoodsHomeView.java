/*
 * Mosby MVP view contract; the presenter passes the loaded entity to getData.
 */
package com.xj.newMvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.GoodsHomeEntity;

public interface GoodsHomeView extends MvpView {
    void getData(GoodsHomeEntity goodsHomeEntity);
}
