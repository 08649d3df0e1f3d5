/*
 * View callback through which a presenter passes a whole PendingIncomeEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.PendingIncomeEntity;

public interface PendingIncomeView extends MvpView {
    void getData(PendingIncomeEntity pendingIncomeEntity);
}
