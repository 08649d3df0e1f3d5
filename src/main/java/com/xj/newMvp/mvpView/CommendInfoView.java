/*
 * Callbacks for the inner Data of a CommendInfoEntity and for a plain EntityWrapperLy reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.CommendInfoEntity;

public interface CommendInfoView extends MvpView {
    void getData(CommendInfoEntity.Data data);
    void setSuc(EntityWrapperLy entityWrapperLy);
}
