/*
 * Mosby MVP view contract whose single callback, doSuc, hands the view an ApplyRefundEntity.
 */
package com.xj.newMvp.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.ApplyRefundEntity;

public interface ApplyRefundView extends MvpView{
    void doSuc(ApplyRefundEntity applyRefundEntity);

}
