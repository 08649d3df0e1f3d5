/*
 * Feeds a ViewPager from two parallel lists: page i shows the fragment at index i with the title
 * at index i, and the page count comes from fragments alone.
 */
package com.valnevan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 页, 每页的标题取自 titles
 */
public class FragmentAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments; a shorter list throws
        // IndexOutOfBoundsException when a tab asks for a missing title.
        return titles.get(position);
    }
}
