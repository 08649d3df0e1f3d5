/*
 * Presenter bound to GoodsInfoFragmentView; it passes the activity to the base class and defines
 * no requests of its own.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.GoodsInfoFragmentView;

public class GoodsInfoFragmentPresent extends MvpBasePresenter<GoodsInfoFragmentView> {

    public GoodsInfoFragmentPresent(Activity activity) {
        super(activity);
    }
}
