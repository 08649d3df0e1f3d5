/*
 * Callbacks for image info and goods info, each as an inner Data object, and for the plain
 * EntityWrapperLy reply to a doJoinCar request.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.GoodsImgInfoEntity;
import com.xj.newMvp.Entity.GoodsInfoEntity;

public interface GoodsInfoView extends MvpView {
    void getGoodsImgInfo(GoodsImgInfoEntity.Data data);
    void getGoodsInfo(GoodsInfoEntity.Data data);
    void doJoinCar(EntityWrapperLy entityWrapperLy);
}
