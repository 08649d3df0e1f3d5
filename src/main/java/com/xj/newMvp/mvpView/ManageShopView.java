/*
 * One callback that takes the inner Data of a RecommendTodayEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.RecommendTodayEntity;

public interface ManageShopView extends MvpView {
    void getData(RecommendTodayEntity.Data data);
}
