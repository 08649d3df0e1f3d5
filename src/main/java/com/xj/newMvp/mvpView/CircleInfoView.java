/*
 * One callback that receives only the plain EntityWrapperLy reply, with no typed payload.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;

public interface CircleInfoView extends MvpView {
    void getSuc(EntityWrapperLy entityWrapperLy);


}
