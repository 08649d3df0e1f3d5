/*
 * Two callbacks: list content arrives as the inner Data of BusinessSchoolEntity, header content as
 * a whole BusinessSchoolHeardEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.BusinessSchoolEntity;
import com.xj.newMvp.Entity.BusinessSchoolHeardEntity;

public interface BusinessSchoolView extends MvpView {
    void getData(BusinessSchoolEntity.Data data);

    void getHeardData(BusinessSchoolHeardEntity businessSchoolHeardEntity);
}
