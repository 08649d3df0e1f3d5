/*
 * Fills a ViewPager with fragments supplied by a subclass and binds a TabLayout to it. initView
 * shows the content area, reads the two lists from the abstract getters, checks them, and then
 * builds a state pager adapter and links the tabs to the pager. If the check fails, it logs an
 * error and leaves the pager without an adapter. onDestroy unregisters the activity from the
 * default EventBus.
 */
package com.ly.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import com.ly.utils.Logger;
import com.xj.divineloveparadise.R;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTabViewPagerActivity extends BaseAppCompatActivityLy {

    protected TabLayout tabLayout;//继承了HorizontalScrollView，所以自带模版tab条是否滚动的属性
    protected ViewPager viewPager;

    protected List<Fragment> fragments = new ArrayList<>();
    protected ArrayList<String> titles = new ArrayList<>();

    private MyAdapter myad;

    @Override
    public void initView() {
        ShowContentView();
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.base_tabpager);
        // The subclass lists replace the empty defaults, so the getters may return null; the check
        // below handles that.
        fragments = getFragments();
        titles = getTitles();

        // Page count comes from fragments, while titles are read at the same index. With 3
        // fragments and 2 titles, getPageTitle(2) would throw, so the sizes must match and must
        // not be zero.
        if (fragments == null || fragments.size() == 0 || titles == null || titles.size() == 0 || titles.size() != fragments.size()) {
            Logger.errord(true, "BaseTabViewPagerActivity" + ":The number of titles and fragments is wrong." + "Please make sure that their number is not 0 and the number is equal. ");
            return;
        }
        myad = new MyAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(myad);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(myad);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    protected abstract List<Fragment> getFragments();

    protected abstract ArrayList<String> getTitles();


    /**
     * FragmentStatePagerAdapter can drop the state of off-screen pages and call getItem again;
     * here that returns the same instance held in the list.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {
        ArrayList<String> strings = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        public MyAdapter(FragmentManager fm, ArrayList<String> strings, List<Fragment> fragments) {
            super(fm);
            this.strings = strings;
            this.fragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * title
         *
         * @param position
         * @return
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
