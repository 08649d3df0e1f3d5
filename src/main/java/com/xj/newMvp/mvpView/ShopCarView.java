/*
 * View callbacks for a shopping cart: cart data; a SpecEntity passed with an int p and a quantity;
 * want-buy Data; and a deletion response passed with a string.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.newMvp.Entity.SpecEntity;
import com.xj.newMvp.Entity.WantBuyGoodsEntity;

public interface ShopCarView extends MvpView {
    void getData(ShopCarEntity shopCarEntity);

    void getSpec(SpecEntity entity, int p, int quantity);

    void getWanBuyData(WantBuyGoodsEntity.Data wantBuyData);

    void deletGoods(EntityWrapperLy wrapperLy, String s);
}
