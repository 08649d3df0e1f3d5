/*
 * Presenter for RMView that only hands its activity to the base presenter and sends no requests.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.RMView;

public class RMPresent extends MvpBasePresenter<RMView> {
    public RMPresent(Activity activity) {
        super(activity);
    }
}
