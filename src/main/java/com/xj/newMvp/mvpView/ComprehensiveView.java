/*
 * One callback that takes the inner Data of a ComprehensiveEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.ComprehensiveEntity;

public interface ComprehensiveView extends MvpView {
    void setData(ComprehensiveEntity.Data data);
}
