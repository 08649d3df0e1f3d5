/*
 * A presenter bound to NewExclusiveView that only passes its activity to the base class and makes
 * no requests.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.NewExclusiveView;

public class NewExclusivePresent extends MvpBasePresenter<NewExclusiveView> {

    public NewExclusivePresent(Activity activity){
        super(activity);
    }
}
