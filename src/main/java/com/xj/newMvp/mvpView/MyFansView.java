/*
 * One callback that takes a whole parsed MyFansEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.MyFansEntity;

public interface MyFansView extends MvpView {
    void getData(MyFansEntity myFansEntity);
}
