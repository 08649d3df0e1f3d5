/*
 * One callback that takes a whole parsed ClassifiedsearchEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.ClassifiedsearchEntity;

public interface ClassifiedsearchView extends MvpView {
    void getData(ClassifiedsearchEntity classifiedsearchEntity);
}
