/*
 * One callback that takes a whole parsed MyFightgroupsEntity reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.MyFightgroupsEntity;

public interface MyFightgroupsView extends MvpView {
    void getData(MyFightgroupsEntity myFightgroupsEntity);
}
