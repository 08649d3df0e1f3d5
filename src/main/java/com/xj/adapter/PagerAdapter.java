/*
 * Keeps this package's name for the fragment pager adapter in com.xj.newMvp.adapter, passing the
 * manager and fragment list straight to it and adding nothing.
 */
package com.xj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 按给定的 Fragment 列表分页，同 com.xj.newMvp.adapter.PagerAdapter
 */
public class PagerAdapter extends com.xj.newMvp.adapter.PagerAdapter {

    public PagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
