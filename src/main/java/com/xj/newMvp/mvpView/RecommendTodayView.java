/*
 * View callbacks that take the Data part of a RecommendTodayEntity and, through a separate method,
 * a GoodsBannerEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.GoodsBannerEntity;
import com.xj.newMvp.Entity.RecommendTodayEntity;

public interface RecommendTodayView extends MvpView {
    void getData(RecommendTodayEntity.Data recommendTodayEntity);

    void getBannerData(GoodsBannerEntity entity);
}
