/*
 * Presenter bound to UserInfoFView that sends no requests and only passes the activity to the base
 * constructor.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.UserInfoFView;

public class UserInfoPresent extends MvpBasePresenter<UserInfoFView> {
    public UserInfoPresent(Activity activity) {
        super(activity);
    }
}
