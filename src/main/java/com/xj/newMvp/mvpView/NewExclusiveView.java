/*
 * View callback through which a presenter hands one loaded NewExclusiveEntity to the screen.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.NewExclusiveEntity;

public interface NewExclusiveView extends MvpView {
    void getData(NewExclusiveEntity newExclusiveEntity);

}
