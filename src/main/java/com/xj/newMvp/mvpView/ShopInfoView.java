/*
 * View callback through which a presenter passes an EditShopEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.EditShopEntity;

public interface ShopInfoView extends MvpView {
    void getShopData(EditShopEntity editShopEntity);
}
