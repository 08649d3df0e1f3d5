/*
 * View callback through which a presenter passes a loaded TenPiecesDayEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.TenPiecesDayEntity;

public interface TenPiecesDayView extends MvpView {
    void getData(TenPiecesDayEntity data);
}
