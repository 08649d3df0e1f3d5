/*
 * Mosby MVP view contract through which a presenter hands over the banner and category data.
 */
package com.xj.newMvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.CategryEntity;
import com.xj.newMvp.Entity.GoodsBannerEntity;

public interface SaleTodayView extends MvpView {
    void getBannerData(GoodsBannerEntity goodsBannerEntity);

    void getTitleData(CategryEntity categryEntity);
}
