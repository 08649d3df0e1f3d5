/*
 * View callbacks that take two separate results: the Data part of a WantBuyGoodsEntity and an
 * OtherFGInfoEntity, each through its own method.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.OtherFGInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;

public interface NoFightGroupsInfoView extends MvpView {

    void getWanBuyData(WantBuyGoodsEntity.Data wantBuyData);

    void getNoFgData(OtherFGInfoEntity info);
}
