/*
 * Presenter for the community view that passes the Activity to its base class and otherwise sends
 * no requests and holds no state.
 */
package com.xj.newMvp.mvpPresent;

import android.app.Activity;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.xj.newMvp.mvpView.BeautifulCommunityView;

//关于美丽社区的P层
public class BeautifulCommunityPresent extends MvpBasePresenter<BeautifulCommunityView> {
    public BeautifulCommunityPresent(Activity activity) {
        super(activity);
    }
}
