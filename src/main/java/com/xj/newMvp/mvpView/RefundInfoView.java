/*
 * View callback through which a presenter passes a loaded RefundInfoEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.RefundInfoEntity;

public interface RefundInfoView extends MvpView {
    void getData(RefundInfoEntity refundInfoEntity);

}
