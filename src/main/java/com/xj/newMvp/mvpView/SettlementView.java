/*
 * View callbacks for settlement: the settlement Data, an EmsPriceEntity, submitSuc with the submit
 * result's Data, and submitFail with a failure string.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.EmsPriceEntity;
import com.xj.newMvp.Entity.SettlementEntity;
import com.xj.newMvp.Entity.SubmitEntity;

public interface SettlementView extends MvpView {
    void getSettlementData(SettlementEntity.Data data);

    void getEmsPrice(EmsPriceEntity entity);

    void submitSuc(SubmitEntity.Data data);

    void submitFail(String s);
}
