/*
 * Binds EntityWrapperLyView to the base presenter with the activity, and adds no requests of its
 * own.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.EntityWrapperLyView;

public class EntityWrapperLyPresent extends MvpBasePresenter<EntityWrapperLyView> {

    public EntityWrapperLyPresent(Activity activity) {
        super(activity);
    }
}
