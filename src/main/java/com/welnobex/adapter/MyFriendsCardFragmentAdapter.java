/*
 * Backs a two-tab pager: index 0 shows MyFriendsCardInfoFragment titled "赠送", any other index
 * shows MyFriendsCardReceiveFragment titled "已领取"; getCount fixes the tabs at 2.
 */
package com.welnobex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welnobex.ui.vip.MyFriendsCardInfoFragment;
import com.welnobex.ui.vip.MyFriendsCardReceiveFragment;

public class MyFriendsCardFragmentAdapter extends FragmentStatePagerAdapter {
    public MyFriendsCardFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Each call builds a new fragment, and the state pager adapter calls getItem again
        // whenever it recreates a page it had dropped.
        if (i == 0) {
            return MyFriendsCardInfoFragment.newInstance();
        } else {
            return MyFriendsCardReceiveFragment.newInstance();
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "赠送";
        } else {
            return "已领取";
        }
    }

}
