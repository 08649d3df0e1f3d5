/*
 * One callback that takes the inner Data of a GoldShareEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.GoldShareEntity;

public interface GoldShareView extends MvpView {
    void getGoldShareData(GoldShareEntity.Data data);

}
