/*
 * Presenter bound to GoodsParameterView; it only hands the activity to the base class.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.GoodsParameterView;

public class GoodsParameterPresent extends MvpBasePresenter<GoodsParameterView> {

    public GoodsParameterPresent(Activity m_Activity) {
        super(m_Activity);
    }
}
