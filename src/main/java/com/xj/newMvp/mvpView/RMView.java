/*
 * View callback through which a presenter passes a loaded RMEntity for display.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.newMvp.Entity.RMEntity;

public interface RMView extends MvpView {
    void getData(RMEntity rmEntity);
}
