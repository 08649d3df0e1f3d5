/*
 * One callback that takes the inner Data of a TalentListEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.TalentListEntity;

public interface MasterView extends MvpView {
    void setData(TalentListEntity.Data data);
}
