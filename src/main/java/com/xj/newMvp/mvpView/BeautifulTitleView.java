/*
 * One callback that takes a whole parsed BeautifulTitleEntity.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.BeautifulTitleEntity;

public interface BeautifulTitleView extends MvpView {
    void setData(BeautifulTitleEntity beautifulTitleEntity);
}
