/*
 * One callback that takes a whole parsed GoodsUserEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.GoodsUserEntity;

public interface MySelfView extends MvpView {
    void getData(GoodsUserEntity goodsUserEntity);
}
