/*
 * One callback that takes the inner Data of a BeautifulHomeEntity rather than the whole reply.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.BeautifulHomeEntity;

public interface BeautifulHomeView extends MvpView {
    void getData(BeautifulHomeEntity.Data data);

}
