/*
 * FrameLayout wrapper that adds pull-to-refresh to a content view created by subclasses. The
 * header and footer are laid out just outside the bounds, one loading height above and below, and
 * a pull scrolls the whole layout to bring them into view. onInterceptTouchEvent claims a vertical
 * drag at a ready edge once it passes the touch slop, and onTouchEvent turns the drag into a
 * scroll. On release it either calls startRefreshing, which holds the scroll at one loading height
 * and notifies the listener, or animates back. onRefreshComplete clears the refreshing flag and
 * scrolls back to zero.
 */
package com.ly.xpullreflesh.pulltoreflesh.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;

/**
 * 可下拉刷新、上拉加载的容器: 内容(getRefreshableView)铺满, 头在上方、脚在下方, 拉动时滚出来.
 * 拉出超过头(脚)的高度松手即开始刷新(加载), 完成后调用 onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    public enum Mode {
        /**
         * DISABLED blocks every pull, and BOTH allows a pull from either edge.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * 手指移动距离与拉出距离之比
     */
    private static final float FRICTION = 2.0f;

    private final T mRefreshableView;
    private final TextView mHeader;
    private final TextView mFooter;
    /**
     * Height of the header and footer, and also the scroll distance needed to trigger a refresh.
     */
    private final int mLoadingHeight;
    /**
     * System distance a finger must travel before a move counts as a drag.
     */
    private final int mTouchSlop;

    private Mode mMode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mScrollingWhileRefreshingEnabled;
    private boolean mRefreshing;

    /**
     * Set when interception has claimed the gesture; onTouchEvent only scrolls while it is true.
     */
    private boolean mIsBeingDragged;
    /**
     * Which edge is being pulled: true for the header at the top, false for the footer at the
     * bottom.
     */
    private boolean mPullingStart;
    /**
     * Touch start point, moved to where dragging began so the scroll starts at zero instead of
     * jumping by the slop.
     */
    private float mInitialY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mLoadingHeight = PhoneUtils.dipToPixels(60);
        // The abstract factory runs inside this constructor, before any subclass field
        // initialisers, so it must not rely on the subclass's own fields.
        mRefreshableView = createRefreshableView(context, attrs);
        addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mHeader = newLoadingView(context);
        mFooter = newLoadingView(context);
        mHeader.setText("下拉刷新");
        mFooter.setText("上拉加载更多");
        // Added after the content, so they draw on top of it.
        addView(mHeader);
        addView(mFooter);
    }

    private TextView newLoadingView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, mLoadingHeight));
        return view;
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * 内容已在顶部, 可以下拉
     */
    protected abstract boolean isReadyForPullStart();

    /**
     * 内容已在底部, 可以上拉
     */
    protected abstract boolean isReadyForPullEnd();

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    /**
     * 刷新中是否还能拖动
     */
    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        mScrollingWhileRefreshingEnabled = enabled;
    }

    /**
     * 显示头并开始下拉刷新(回调 onPullDownToRefresh)
     */
    public void setRefreshing() {
        // Ignored while a refresh runs, or when the mode does not allow a pull from the top.
        if (!mRefreshing && mMode.canPullStart()) {
            startRefreshing(true);
        }
    }

    public void onRefreshComplete() {
        mRefreshing = false;
        // Scrolls back to zero, whichever edge was refreshing.
        smoothScrollTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The default FrameLayout pass places all children, and the manual layouts below then move
        // the header and footer outside the visible area.
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // The header sits in the band just above the top edge, so a scroll of minus one loading
        // height shows all of it; the footer sits just below the bottom edge for positive scrolls.
        mHeader.layout(0, -mLoadingHeight, width, 0);
        mFooter.layout(0, height, width, height + mLoadingHeight);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Gestures pass to the content when pulling is off, and during a refresh unless scrolling
        // while refreshing is allowed.
        if (mMode == Mode.DISABLED || (mRefreshing && !mScrollingWhileRefreshingEnabled)) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitialY;
                if (!mIsBeingDragged && Math.abs(dy) > mTouchSlop) {
                    // The direction picks the edge: a downward drag pulls the header only when the
                    // content reports it is at the top, and an upward drag pulls the footer only
                    // at the bottom.
                    if (dy > 0 && mMode.canPullStart() && isReadyForPullStart()) {
                        mIsBeingDragged = true;
                        mPullingStart = true;
                    } else if (dy < 0 && mMode.canPullEnd() && isReadyForPullEnd()) {
                        mIsBeingDragged = true;
                        mPullingStart = false;
                    }
                    if (mIsBeingDragged) {
                        // Resets the origin at the moment dragging begins, so the scroll starts
                        // from zero.
                        mInitialY = ev.getY();
                    }
                }
                break;
            default:
                mIsBeingDragged = false;
                break;
        }
        // Returning true takes the rest of the gesture away from the content view.
        return mIsBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsBeingDragged) {
            // With no claimed drag, only ACTION_DOWN is accepted, and only when pulling is
            // enabled.
            return ev.getAction() == MotionEvent.ACTION_DOWN && mMode != Mode.DISABLED;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The scroll is half the finger travel and is negative for a downward pull: a 300
                // px drag down gives -150.
                int scroll = Math.round((mInitialY - ev.getY()) / FRICTION);
                // Clamped to the pulled side, so dragging back past the start never scrolls toward
                // the other edge.
                scroll = mPullingStart ? Math.min(scroll, 0) : Math.max(scroll, 0);
                scrollTo(0, scroll);
                if (!mRefreshing) {
                    // Release is armed at a scroll of one loading height, which takes twice that
                    // much finger travel.
                    boolean release = Math.abs(scroll) >= mLoadingHeight;
                    if (mPullingStart) {
                        mHeader.setText(release ? "松开刷新" : "下拉刷新");
                    } else {
                        mFooter.setText(release ? "松开加载更多" : "上拉加载更多");
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                // A scroll of at least one loading height starts a refresh on the pulled edge.
                if (!mRefreshing && Math.abs(getScrollY()) >= mLoadingHeight) {
                    startRefreshing(mPullingStart);
                } else {
                    // During a refresh, a pull past the loading height settles back at that height
                    // on the same side, so scroll -90 with a 60 px height ends at -60; smaller
                    // pulls return to 0.
                    smoothScrollTo(mRefreshing && Math.abs(getScrollY()) >= mLoadingHeight
                            ? (getScrollY() < 0 ? -mLoadingHeight : mLoadingHeight) : 0);
                }
                return true;
            default:
                // Other actions are consumed while a drag is active.
                return true;
        }
    }

    private void startRefreshing(boolean fromStart) {
        mRefreshing = true;
        (fromStart ? mHeader : mFooter).setText("正在加载...");
        // Holds the scroll so the header or footer stays fully shown while loading.
        smoothScrollTo(fromStart ? -mLoadingHeight : mLoadingHeight);
        if (mOnRefreshListener != null) {
            if (fromStart) {
                mOnRefreshListener.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int y) {
        // Animates from the current scroll position to y over 200 ms, applying each value with
        // scrollTo.
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), y);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
