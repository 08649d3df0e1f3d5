/*
 * View callback through which a presenter passes an XuniFamillyDetailFagment1Wrapper.
 */
package com.xj.newMvp.mvpView;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.xj.wrapper.XuniFamillyDetailFagment1Wrapper;

public interface VillaContainerView extends MvpView {
    void getData(XuniFamillyDetailFagment1Wrapper wrapper);
}
