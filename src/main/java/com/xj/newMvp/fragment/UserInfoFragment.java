/*
 * Hosts a user-info screen: it inflates fragment_userinfo and creates a UserInfoPresent for the
 * current activity, with no view logic beyond the base fragment's.
 */
package com.xj.newMvp.fragment;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.mosby.mvp.MvpFragment;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.mvpPresent.UserInfoPresent;

public class UserInfoFragment extends MvpFragment<UserInfoPresent> {

    public UserInfoFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_userinfo;
    }

    @Override
    protected UserInfoPresent createPresenter() {
        return new UserInfoPresent(getActivity());
    }
}
