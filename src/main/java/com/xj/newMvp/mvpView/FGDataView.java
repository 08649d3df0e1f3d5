/*
 * One callback that takes a whole parsed FGDataEntity list reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.FGDataEntity;

public interface FGDataView extends MvpView {
    void getListData(FGDataEntity fgDataEntity);
}
