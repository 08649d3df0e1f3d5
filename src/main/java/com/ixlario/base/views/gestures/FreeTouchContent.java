/*
 * Locates a list, a scroll view or a view pager among its descendants by fixed ids, and answers
 * for a touch event whether the enclosing FreeTouchLayout may start a drag. isViewBeingDragged
 * tests the first of these it found. For a pager it asks the current page, through
 * FreeTouchPageGetListView or FreeTouchPageGetScrollView, which view to test. The list and scroll
 * checks return true when the touch falls outside that view's on-screen bounds or when its content
 * is at the top, so the header can be pulled. getViewRect supplies those screen bounds.
 */
package com.ixlario.base.views.gestures;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.xj.divineloveparadise.R;

/**
 *
 * @description: 不想强加要求，所以使用id方式查找内部控件，所以引入Content层，方便内部手势操作
 */
public class FreeTouchContent extends LinearLayout implements FreeTouchDragMotion {
    /**
     * Set once in onFinishInflate; any of the three may stay null when the layout has no view with
     * the matching id.
     */
    private AbsListView absListView;
    private ScrollView scrollView;
    private ViewPager viewPager;

    public FreeTouchContent(Context context) {
        super(context);
    }

    public FreeTouchContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreeTouchContent(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 内部可能是listView、scrollView或viewPager
        absListView = (AbsListView) findViewById(R.id.free_touch_list);
        scrollView = (ScrollView) findViewById(R.id.free_touch_scroll);
        viewPager = (ViewPager) findViewById(R.id.free_touch_pager);
    }


    /**
     * 是否拉动内容，返回true的时候才对事件进行拦截
     * @param e
     *
     **/
    @Override
    public boolean isViewBeingDragged(MotionEvent e) {

        // Priority is list, then scroll view, then pager; only the first one found is checked.
        if (absListView != null) {
            return listViewDragged(e, absListView);
        } else if (scrollView != null) {
            return scrollViewDragged(e, scrollView);
        } else if (viewPager != null) {
            // The pager's adapter must be a FragmentPagerAdapter. The page is taken at
            // getCurrentItem().
            FragmentPagerAdapter adapter = (FragmentPagerAdapter) viewPager.getAdapter();
            Object page = adapter.getItem(viewPager.getCurrentItem());
            if (page instanceof FreeTouchPageGetListView) {
                ListView currentView = ((FreeTouchPageGetListView) page).getListView();
                if (currentView != null) {
                    return listViewDragged(e, currentView);
                }
            } else if (page instanceof FreeTouchPageGetScrollView) {
                ScrollView currentView = ((FreeTouchPageGetScrollView) page).getScrollView();
                if (currentView != null) {
                    return scrollViewDragged(e, currentView);
                }
            }
        }

        // Reached with no known inner view, or when a pager page exposes no usable view; the drag
        // is then allowed.
        return true;

    }


    /**
     * ScrollView控件内部是否内容被滑动
     */
    private Boolean scrollViewDragged(MotionEvent event, ScrollView scrollView) {
        // A scroll view with no child has nothing to scroll, so the drag goes to the outer layout.
        if(scrollView.getChildCount()==0){
            return true;
        }
        Rect rect =getViewRect(scrollView);
        // Raw coordinates are screen-based, which matches the rectangle built by getViewRect.
        if(!rect.contains((int)event.getRawX(), (int)event.getRawY())){
            return true;
        }
        //scrollY 即scrollView已滚动的距离
        return !(scrollView.getScrollY()>0);

    }


    /**
     * ListView控件内部是否正在拉动内容
     */
    private boolean listViewDragged(MotionEvent event, AbsListView absListView) {
        // Stays false when the first visible item is past position 0, so a scrolled list keeps its
        // own touches.
        boolean ret = false;

        // 如果没有适配器或适配器为空，那么视为未拉动listView
        if(absListView.getAdapter() ==null || absListView.getAdapter().isEmpty()){
            // Unlike the scroll view case, an empty list returns false rather than true.
            return false;
        }
        //触摸点不在listView中，拦截事件
        Rect rect =getViewRect(absListView);
        // A touch outside the list's screen bounds may always start the outer drag.
        if(!rect.contains((int)event.getRawX(), (int)event.getRawY())){
            return true;
        }

        // 如果列表中并没有内容，那么视为拉动listView
        if (absListView.getCount() == 0) {
            // Not reachable with a non-empty adapter in normal use; it covers a count of zero.
            ret = true;
        } else if (absListView.getFirstVisiblePosition() == 0) {
            // Draggable only when the first item is shown and its top edge sits at or below the
            // list's top padding.
            final View firstVisibleChild = absListView.getChildAt(0);
            if (firstVisibleChild != null) {
                // Example: with top padding 10, a first child at top 10 gives true, and one at top
                // 4 (partly scrolled) gives false.
                ret = firstVisibleChild.getTop() >= absListView.getPaddingTop();
            }
        }
        return ret;
    }


    /**
     * 获取View在屏幕中的矩形范围
     */
    private Rect getViewRect(View v) {
        // Builds the view's screen bounds from getLocationOnScreen plus its current size. Example:
        // location (0, 200), width 1080 and height 1500 give the rect (0, 200, 1080, 1700).
        Rect mRect=new Rect();
        int location[] = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getWidth();
        int bootom = top + v.getHeight();
        mRect.set(left, top, right, bootom);
        return mRect;

    }
}
