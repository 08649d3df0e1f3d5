/*
 * View callback through which a presenter passes a loaded RankListFragmentEntity to this view.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.RankListFragmentEntity;

public interface RankListChildView extends MvpView {
    void getData(RankListFragmentEntity rankListFragmentEntity);
}
