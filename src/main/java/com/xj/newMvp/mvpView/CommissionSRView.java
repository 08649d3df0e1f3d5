/*
 * One callback that takes a whole parsed CommissionSREntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.CommissionSREntity;

public interface CommissionSRView extends MvpView {
    void getData(CommissionSREntity commissionSREntity);
}
