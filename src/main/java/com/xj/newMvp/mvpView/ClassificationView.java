/*
 * Callbacks for the parsed ClassificationEntity and for the plain EntityWrapperLy reply to a join
 * request.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.ly.net.EntityWrapperLy;
import com.xj.newMvp.Entity.ClassificationEntity;

public interface ClassificationView extends MvpView {
    void setData(ClassificationEntity classificationEntity);
    void doJoin(EntityWrapperLy entityWrapperLy);
}
