/*
 * One callback that takes a whole parsed MySellNumEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.MySellNumEntity;

public interface MySellNumView extends MvpView {
    void getData(MySellNumEntity mySellNumEntity);
}
