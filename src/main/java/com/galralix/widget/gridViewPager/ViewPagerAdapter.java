/*
 * Pages through a fixed list of prebuilt views. It adds a view to the container when its page is
 * created and removes it when the page is destroyed.
 */
package com.galralix.widget.gridViewPager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter<T extends View> extends PagerAdapter {

    private List<T> mViewList;

    public ViewPagerAdapter(List<T> views) {
        mViewList = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages instead of an exception.
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

}
