/*
 * Pages through a fixed list of prebuilt views in a ViewPager. Each page's key object is the view
 * itself, and the adapter records the position of the page it instantiated last.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PhotoDetailAdatper extends PagerAdapter {
    private ArrayList<View> mViewList;
    /**
     * The last position passed to instantiateItem. The pager also creates neighbouring pages, so
     * this is not necessarily the page on screen.
     */
    private int pagerNum = 0;

    public PhotoDetailAdatper(ArrayList<View> mList) {
        mViewList = mList;
    }

    public int getPagerNum() {
        return pagerNum;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        // The view stays in the list after it is removed, so the same page can be added again
        // later.
        if (mViewList.get(position) != null)
            ((ViewPager) container).removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(View container, int position) {

        try {
            // A view can have only one parent, so a view still attached elsewhere is taken out of
            // that parent before it is added.
            if (mViewList.get(position).getParent() == null) {
                ((ViewPager) container).addView(mViewList.get(position), 0);
            } else {
                // Detach from the previous parent before re-adding
                ((ViewGroup) mViewList.get(position).getParent()).removeView(mViewList.get(position));
                ((ViewPager) container).addView(mViewList.get(position), 0);
            }

        } catch (Exception e) {
            // Any failure while adding is printed and swallowed, and the view is still returned as
            // the key.
            e.printStackTrace();
        }

        finally {
            // Runs whether or not the add succeeded.
            pagerNum = position;
        }

        return mViewList.get(position);
    }

}
