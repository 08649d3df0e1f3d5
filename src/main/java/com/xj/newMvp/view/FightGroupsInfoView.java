/*
 * Mosby MVP view contract: a presenter calls these methods to deliver the loaded entities.
 */
package com.xj.newMvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.OtherFGInfoEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;

public interface FightGroupsInfoView extends MvpView {
    void getNoFgData(OtherFGInfoEntity data);

    void getWanBuyData(WantBuyGoodsEntity.Data data);
}
