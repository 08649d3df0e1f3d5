/*
 * One callback through which a presenter delivers a parsed AfterSaleManageEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.AfterSaleManageEntity;

public interface AfterSaleManageView extends MvpView {
    void getData(AfterSaleManageEntity afterSaleManageEntity);
}
