/*
 * Presenter bound to GoodsHomeView that only passes the activity up to the base presenter.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.view.GoodsHomeView;

public class GoodsHomePresent extends MvpBasePresenter<GoodsHomeView> {

    public GoodsHomePresent(Activity m_Activity) {
        super(m_Activity);
    }
}
