/*
 * Extends ListView with a pull-down header and a pull-up footer driven by touch. onTouchEvent
 * grows the header height or the footer bottom margin as the finger moves. On release it decides,
 * through startRefresh or startLoadMore, whether to fire the IXListViewListener callback, and then
 * animates back with resetHeaderHeight or resetFooterHeight. Both animations share one Scroller,
 * and mScrollBack tells computeScroll which view to resize on each frame. The caller ends a cycle
 * with stopRefresh or stopLoadMore, which clears the busy flag that otherwise blocks further
 * refresh or load requests.
 */
package com.ly.view.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Scroller;

import com.ly.utils.PhoneUtils;

/**
 * 下拉刷新、上拉加载更多的 ListView. 刷新或加载完成后调用 stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /**
     * 手指移动距离与拉出距离之比
     */
    private static final float OFFSET_RADIO = 1.8f;
    /**
     * 上拉超过这个距离(dp)松手时加载更多
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;

    /**
     * -1 means no move is being tracked; onTouchEvent seeds it from the first event it sees and
     * resets it on release.
     */
    private float mLastY = -1;
    private final Scroller mScroller;
    /**
     * Tells computeScroll which view the running Scroller animation resizes; set before each
     * startScroll.
     */
    private int mScrollBack;
    /**
     * The caller's scroll listener; the list registers itself with ListView and forwards each
     * event here.
     */
    private OnScrollListener mScrollListener;
    private IXListViewListener mListViewListener;

    protected final XListViewHeader mHeaderView;
    protected final XListViewFooter mFooterView;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;
    private boolean mEnablePullLoad;
    private boolean mPullLoading;
    private boolean mIsFooterReady = false;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mScroller = new Scroller(context, new DecelerateInterpolator());
        // Calls super directly, because the overridden setOnScrollListener only stores a listener
        // and would not register this class with ListView.
        super.setOnScrollListener(this);
        mHeaderView = new XListViewHeader(context);
        // Added as a non-selectable row in the constructor, so it comes before any header the
        // caller adds later.
        addHeaderView(mHeaderView, null, false);
        mFooterView = new XListViewFooter(context);
        // The footer stays hidden until setPullLoadEnable(true), and it is only attached to the
        // list in setAdapter.
        mFooterView.show(false);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 脚放在最后, 要在调用方加完自己的 footer 之后加
        if (!mIsFooterReady) {
            // The flag makes repeated setAdapter calls attach the footer only once.
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        mHeaderView.setContentVisible(enable);
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!enable) {
            mFooterView.show(false);
            mFooterView.setOnClickListener(null);
        } else {
            // Enabling clears any pending load flag, so the footer starts in its normal state and
            // a tap can load again.
            mPullLoading = false;
            mFooterView.show(true);
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
            mFooterView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    startLoadMore();
                }
            });
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    /**
     * 显示刷新中的头并回调 onRefresh
     */
    public void startRefresh() {
        // Ignores repeated triggers while a refresh runs; only stopRefresh clears the flag.
        if (mPullRefreshing) {
            return;
        }
        mPullRefreshing = true;
        mHeaderView.setState(XListViewHeader.STATE_REFRESHING);
        // Opens the header to its full content height so the refreshing state shows, even when
        // this is called from code rather than by a pull.
        mHeaderView.setVisibleHeight(mHeaderView.getContentHeight());
        setSelection(0);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    private void startLoadMore() {
        if (mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterView.setState(XListViewFooter.STATE_LOADING);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    private void updateHeaderHeight(float delta) {
        // The new height is the current height plus delta; setVisibleHeight clamps it at zero, so
        // a large upward move just closes the header.
        mHeaderView.setVisibleHeight((int) delta + mHeaderView.getVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // Becomes ready once the header is pulled past its content height, for example 61 px
            // over a 60 px content; the label is left alone during a refresh.
            mHeaderView.setState(mHeaderView.getVisibleHeight() > mHeaderView.getContentHeight()
                    ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
        }
        // Keeps the list pinned to the top row so the growing header is not scrolled out of view.
        setSelection(0);
    }

    /**
     * 收回头: 刷新中时停在内容高度, 否则收起
     */
    private void resetHeaderHeight() {
        int height = mHeaderView.getVisibleHeight();
        // Nothing to animate when the header is closed, or when a refresh is running and the
        // header is not pulled past its content height, where it should rest.
        if (height == 0 || (mPullRefreshing && height <= mHeaderView.getContentHeight())) {
            return;
        }
        // During a refresh the header settles at its content height, otherwise it closes: with
        // height 150 and content 90 it animates by -60 while refreshing and by -150 otherwise.
        int finalHeight = mPullRefreshing ? mHeaderView.getContentHeight() : 0;
        mScrollBack = SCROLL_BACK_HEADER;
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // The footer pull is stored as the content's bottom margin; setBottomMargin clamps it at
        // zero.
        int height = mFooterView.getBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            mFooterView.setState(height > PhoneUtils.dipToPixels(PULL_LOAD_MORE_DELTA) ? XListViewFooter.STATE_READY
                    : XListViewFooter.STATE_NORMAL);
        }
        mFooterView.setBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = mFooterView.getBottomMargin();
        if (bottomMargin > 0) {
            mScrollBack = SCROLL_BACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds the position when no ACTION_DOWN reached this method, so the first move still has
        // a baseline.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A positive deltaY means the finger moved down.
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header takes the move when the first row is showing and the header is
                // already open or the finger moves down. The footer needs the last row visible and
                // either a footer already pulled or an upward move.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (mHeaderView.getVisibleHeight() > 0 || deltaY > 0)) {
                    // Dividing by OFFSET_RADIO makes the pull lag the finger: a 90 px drag opens
                    // 50 px of header.
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
                        && (mFooterView.getBottomMargin() > 0 || deltaY < 0)) {
                    // Negated so that an upward move, which has a negative deltaY, increases the
                    // bottom margin.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // Any other action, such as up or cancel, ends the gesture: tracking resets, a
                // refresh or load fires if pulled far enough, and the header or footer animates
                // back.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    if (mEnablePullRefresh && !mPullRefreshing
                            && mHeaderView.getVisibleHeight() > mHeaderView.getContentHeight()) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == getCount() - 1) {
                    if (mEnablePullLoad && mFooterView.getBottomMargin() > PhoneUtils.dipToPixels(PULL_LOAD_MORE_DELTA)) {
                        // startLoadMore itself ignores the call while a load is already running.
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The event still reaches ListView, so normal scrolling and item clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // On each frame while the Scroller runs, applies its current value to the header height or
        // footer margin chosen by mScrollBack, then asks for another frame.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLL_BACK_HEADER) {
                mHeaderView.setVisibleHeight(mScroller.getCurrY());
            } else {
                mFooterView.setBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        // Only stores the caller's listener; this class stays registered as ListView's own scroll
        // listener.
        mScrollListener = l;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
