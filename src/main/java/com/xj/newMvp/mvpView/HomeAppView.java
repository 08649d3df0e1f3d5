/*
 * One callback that takes a whole parsed HomeAppEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.HomeAppEntity;

public interface HomeAppView extends MvpView {
    void setData(HomeAppEntity homeAppEntity);
}
