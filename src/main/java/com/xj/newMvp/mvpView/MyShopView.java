/*
 * View callbacks through which a Mosby presenter delivers a ShopInfoEntity and a MyShopEntity,
 * each through its own method.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.MyShopEntity;
import com.xj.newMvp.Entity.ShopInfoEntity;

public interface MyShopView extends MvpView {
    void getHeardData(ShopInfoEntity shopInfoEntity);

    void getData(MyShopEntity myShopEntity);

}
