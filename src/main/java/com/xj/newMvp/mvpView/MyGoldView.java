/*
 * One callback that takes a whole parsed MyGoldEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.MyGoldEntity;

public interface MyGoldView extends MvpView {
    void getData(MyGoldEntity myGoldEntity);
}
