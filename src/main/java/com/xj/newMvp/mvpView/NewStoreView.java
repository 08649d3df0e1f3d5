/*
 * View callback through which a presenter passes goods data as a NewStoreEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.NewStoreEntity;

public interface NewStoreView extends MvpView {
    void getGoodsData(NewStoreEntity newStoreEntity);
}
