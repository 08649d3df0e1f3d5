/*
 * A vertical layout with a collapsible header. It intercepts vertical drags over its content
 * child, moves that child and scrolls the header with the finger, then snaps to folded or expanded
 * when the finger is released. proxyOnInterceptTouchEvent and onTouchEvent decide when a drag
 * starts, and report onMoveStarted, onMove and onMoveEnded to m_FreeTouchListener. That listener
 * is the layout itself unless it is replaced. Whether a drag may start comes from the listener's
 * isViewBeingDragged, which by default is the content child's check. Folding or expanding flips
 * m_IsHeaderExpand and requests a layout, after which onMeasure gives the content its taller
 * folded height.
 */
package com.ixlario.base.views.gestures;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.xj.divineloveparadise.R;

/**
 * @description: 头部可折叠的布局，拖动内容区时折叠或展开头部
 */
public class FreeTouchLayout extends LinearLayout implements OnFreeTouchListener {
    // damping factor applied to the fling duration
    private final static float DEFAULT_DAMPING = 1.5F;
    // default value about duration
    private final static long DEFAULT_DURATION = 300;
    // drag event object
    private OnFreeTouchListener m_FreeTouchListener;
    // layout header
    private View m_Header;
    // layout content
    private FreeTouchContent m_Content;
    // the initial position of touch even down
    private float m_InitialDownX;
    /**
     * Holds -1 after clearTouchInfo and 0 before any touch; the move check in
     * proxyOnInterceptTouchEvent only runs while it is above 0.
     */
    private float m_InitialDownY;
    // to marked whether motion is beginning
    private boolean m_IsBeingMove;
    // the last move y
    private float m_LastMoveY;
    private float m_LastMoveX;
    // marks a gesture that started with a down event in onTouchEvent
    private boolean m_FromTouchEventDown;
    // the width of the content view
    private int m_ContentWidth;
    // the height of the list header
    private int m_HeaderHeight;
    // the expand content height
    private int m_ExpandContentHeight;
    // the collapse content height
    private int m_CollapseContentHeight;
    // the total translate y of the header
    private float m_TotalHeaderTranslateY;
    // the total translate y of the content
    private float m_TotalContentTranslateY;
    // the height the content grows by when the header is folded
    private int m_ExpandHeight;
    // whether the header is expanded
    private boolean m_IsHeaderExpand = true;

    private boolean m_IsChangeContentHeight;

    /** the following properties can be set from xml*/
    // whether the whole header scrolls away
    private boolean fullScroll;
    // weight1: proportion of the header translation
    // weight2: proportion of the additional content translation
    private float weight1, weight2;
    /** the value of extra padding, when proportion of collapse and expand
     is equal zero, use this value as total space height*/
    private int extraPadding = 30;

    // interpolator of the fold and expand animation
    private Interpolator mInterpolator = new DecelerateInterpolator();

    /** touch slop and fling velocities*/
    private int mTouchSlop;
    /**
     * Fling thresholds in pixels per second, scaled for the device; the maximum caps
     * computeCurrentVelocity.
     */
    private int mMinimumFlingVelocity;
    private int mMaximumFlingVelocity;
    private VelocityTracker mVelocityTracker;

    public FreeTouchLayout(Context context) {
        super(context);
        init(context, null);
    }

    public FreeTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FreeTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * init the parameters of layout
     */
    private void init(Context context, AttributeSet attrs) {

        // Touch slop is the distance a downward drag must pass before a folded header starts to
        // expand.
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

        // read attributes from xml
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.FreeTouchLayout);
            // Values are read by position in R.styleable.FreeTouchLayout, so indices 0 to 3 must
            // match the declared attribute order. The defaults are full scroll, zero weights and a
            // padding of 30.
            fullScroll = a.getBoolean(1, true);
            weight1 = a.getFloat(2, 0);
            weight2 = a.getFloat(3, 0);
            extraPadding = a.getInteger(0, 30);
            // The TypedArray must be recycled after the values are read.
            a.recycle();

        }
        // by default this layout handles its own dragging motion
        setOnFreeTouchListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain views with both ids, or the next line fails; the content view
        // must be a FreeTouchContent.
        m_Header = findViewById(R.id.free_touch_header);
        m_Header.setVerticalScrollBarEnabled(false);
        m_Content = (FreeTouchContent) findViewById(R.id.free_touch_content);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.v("FreeTouchLayout", "onMeasure is called");
        // the content gets taller when the header is folded
        m_ExpandContentHeight = m_Content.getMeasuredHeight();
        // Example: full scroll with a 300 px header and a 1200 px content gives a folded content
        // height of 1500. m_ExpandHeight stays 0 until the first onLayout has run
        // computeTranslateInfo.
        m_CollapseContentHeight = m_ExpandHeight + m_ExpandContentHeight;
        // Skips re-measuring while the content has no height yet.
        if (m_ExpandContentHeight != 0) {
            if (m_IsHeaderExpand) {
                m_Content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(m_ExpandContentHeight, MeasureSpec.EXACTLY));
            } else {
                m_Content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(m_CollapseContentHeight, MeasureSpec.EXACTLY));
            }

        }


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        Log.v("FreeTouchLayout", "onLayout is called");
        // only initial layout header first time
        if (m_HeaderHeight == 0) {
            m_HeaderHeight = m_Header.getHeight();
            m_ContentWidth = m_Content.getWidth();
            computeTranslateInfo();
        }

    }


    /**
     * compute the parameters of animation translate info.
     * when not full scroll, the translation is derived from weight1, weight2
     * and extraPadding
     */
    private void computeTranslateInfo() {
        // Full scroll moves the header and content by the whole header height. Otherwise, for
        // example, header 300, extraPadding 30, weight1 0.5 and weight2 0.2 give a header shift of
        // 30 + 0.5*270 = 165, a content shift of 165 + 0.2*270 = 219, and an extra content height
        // of (int)(150 + 60) = 210.
        if (fullScroll) {
            m_TotalHeaderTranslateY = m_HeaderHeight;
            m_TotalContentTranslateY = m_HeaderHeight;
            m_ExpandHeight = m_HeaderHeight;
        } else {
            m_TotalHeaderTranslateY = extraPadding + weight1 * (m_HeaderHeight - extraPadding);
            m_TotalContentTranslateY = m_TotalHeaderTranslateY + weight2 * (m_HeaderHeight - extraPadding);
            m_ExpandHeight = (int) (weight1 * m_HeaderHeight + weight2 * m_HeaderHeight);
        }

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercept and the pre-drag part of onTouchEvent share this logic, so both paths detect a
        // drag start the same way.
        return proxyOnInterceptTouchEvent(ev);
    }

    private boolean proxyOnInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();


        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_MOVE: {
                // Runs only after a down was recorded and before a drag has started; once
                // m_IsBeingMove is set, later moves are handled in onTouchEvent.
                if (m_InitialDownY > 0 && !m_IsBeingMove) {
                    float dx = x - m_InitialDownX;
                    float dy = y - m_InitialDownY;

                    // A folded header starts a drag only when the finger moves down past the touch
                    // slop. An expanded header starts one on any upward movement, for example dy =
                    // -3.
                    if ((!m_IsHeaderExpand && dy > mTouchSlop) || (m_IsHeaderExpand && (dy < 0))) {
                        // The movement must be mostly vertical, so horizontal swipes stay with the
                        // children.
                        if (Math.abs(dy) > Math.abs(dx)) {
                            m_IsBeingMove = true;
                            if (m_FreeTouchListener != null)
                                m_FreeTouchListener.onMoveStarted(y);
                        }
                    }

                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Ending here reports no fling, because no velocity is tracked on the intercept
                // path.
                if (m_IsBeingMove) {
                    if (m_FreeTouchListener != null)
                        m_FreeTouchListener.onMoveEnded(false, 0);
                }

                // Resets the sentinels so the next gesture needs a fresh down.
                clearTouchInfo();
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                boolean canBeDragged = false;

                if (m_FreeTouchListener != null) {
                    // By default this calls back into this layout, which asks the content child.
                    canBeDragged = m_FreeTouchListener.isViewBeingDragged(ev);
                }

                // if current td view can be dragged or header is expand status
                if (canBeDragged && !m_IsHeaderExpand || m_IsHeaderExpand) {
                    // The condition reduces to canBeDragged or expanded. When expanded, a down
                    // inside the header area is not recorded, so drags that start on the header
                    // are not tracked.
                    if (m_IsHeaderExpand && y < m_HeaderHeight) return m_IsBeingMove;
                    m_InitialDownX = x;
                    m_InitialDownY = y;
                }

                break;
            }
        }
        // Returning true once a drag starts takes the rest of the gesture away from the children.
        return m_IsBeingMove;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // mark a gesture that started with a down event here
        int action = MotionEventCompat.getActionMasked(ev);
        // A down arrives here only when no child consumed it, so this gesture is handled entirely
        // by this method.
        if (action == MotionEvent.ACTION_DOWN) {
            m_FromTouchEventDown = true;
        }

        if (m_FromTouchEventDown) {

            // Until a drag starts, the intercept logic runs on every event to detect it, and
            // consuming the event keeps the gesture coming here.
            if (!m_IsBeingMove) {
                proxyOnInterceptTouchEvent(ev);
                return true;
            }

            // The last position is later compared with m_InitialDownY in onMoveEnded to choose
            // fold or expand.
            m_LastMoveX = ev.getX();
            m_LastMoveY = ev.getY();

        }

        // track velocity for fling detection
        if (mVelocityTracker == null)
            mVelocityTracker = VelocityTracker.obtain();
        // The tracker is obtained lazily and released in clearTouchInfo, so each gesture starts
        // from empty data.
        mVelocityTracker.addMovement(ev);


        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                break;
            }
            // When a pointer lifts, any remaining pointer moving against it clears the velocity
            // data, so that a fling is not mixed across fingers. Example: lifted (0, 500) and
            // remaining (0, -300) give a dot product of -150000, which is below 0, so the data is
            // cleared.
            case MotionEvent.ACTION_POINTER_UP: {

                final int moveCount = MotionEventCompat.getPointerCount(ev);

                // Units of 1000 give pixels per second, capped at the maximum fling velocity.
                mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                final int id = ev.getActionIndex();
                final int pointerId = ev.getPointerId(id);
                final float velocityX = mVelocityTracker.getXVelocity(pointerId);
                final float velocityY = mVelocityTracker.getYVelocity(pointerId);
                for (int i = 0; i < moveCount; i++) {
                    if (i == id) {
                        continue;
                    }

                    int pid = ev.getPointerId(i);
                    float vX = mVelocityTracker.getXVelocity(pid);
                    float vY = mVelocityTracker.getYVelocity(pid);
                    // the remaining pointer moves against the lifted one
                    if ((vX * velocityX + vY * velocityY) < 0) {
                        mVelocityTracker.clear();
                        break;
                    }
                }
                // Returns before the main switch; the lifted pointer produces no move.
                return true;
            }


            case MotionEvent.ACTION_MOVE: {

                final float y = ev.getY();

                // m_LastMoveY is -1 right after a reset, so the first move reports a dy of 0
                // rather than a jump from -1.
                if (m_IsBeingMove && m_LastMoveY != y) {
                    float dy = 0;
                    if (m_LastMoveY != -1) {
                        dy = y - m_LastMoveY;
                    }

                    if (m_FreeTouchListener != null)
                        m_FreeTouchListener.onMove(y, dy);

                    m_LastMoveY = y;
                }

                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {

                if (m_IsBeingMove) {
                    float velocityY = 0;
                    boolean isFling = false;

                    // Only an up can be a fling; a cancel snaps with the default duration.
                    if (action == MotionEvent.ACTION_UP) {
                        mVelocityTracker.computeCurrentVelocity(1000, mMaximumFlingVelocity);
                        velocityY = mVelocityTracker.getYVelocity(ev.getPointerId(0));
                        // Any speed above the minimum fling velocity, in either direction, counts
                        // as a fling.
                        if (Math.abs(velocityY) > mMinimumFlingVelocity) {
                            isFling = true;
                        }
                    }
                    if (m_FreeTouchListener != null)
                        m_FreeTouchListener.onMoveEnded(isFling, velocityY);
                }

                // Ends the gesture state whether or not a drag was in progress.
                clearTouchInfo();
                break;
            }

        }
        return true;
    }


    // pass dragging events to client
    public void setOnFreeTouchListener(OnFreeTouchListener onFreeTouchListener) {
        this.m_FreeTouchListener = onFreeTouchListener;
    }


    /**
     * Restores the -1 sentinels that the move and intercept checks test, and releases the velocity
     * tracker back to its pool.
     */
    private void clearTouchInfo() {
        m_IsBeingMove = false;
        m_FromTouchEventDown = false;
        m_LastMoveY = -1;
        m_InitialDownY = -1;
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public boolean isViewBeingDragged(MotionEvent e) {
        // The default drag check, used when this layout is its own listener.
        return m_Content.isViewBeingDragged(e);
    }

    @Override
    public void onMoveStarted(float initialMotionY) {

    }

    @Override
    public void onMove(float y, float dy) {

        // The content's translation runs from 0 (expanded) to -m_TotalContentTranslateY (folded),
        // and each dy is added to it.
        float translationY = ViewCompat.getTranslationY(m_Content);
        translationY += dy;

        // when translate out of range
        if (translationY >= 0) {
            // Dragging past either end snaps fully to that state within 100 ms instead of
            // clamping.
            headerExpand(100);
        } else if (translationY <= -m_TotalContentTranslateY) {
            headerFold(100);
        } else {
            // The header scrolls only while the shift is within its own range. Example: with
            // values 165 and 219, a translation of -180 moves the content but leaves the header
            // where it last was.
            if (Math.abs(translationY) <= m_TotalHeaderTranslateY) {
                m_Header.scrollTo(0, (int) Math.abs(translationY));
            }
            // A zero duration applies the translation at once, so the content follows the finger.
            ViewCompat.animate(m_Content).translationY(translationY).setDuration(0).start();
        }

    }

    @Override
    public void onMoveEnded(boolean isFling, float yVelocity) {
        float translationY = ViewCompat.getTranslationY(m_Content);
        // A translation outside the range means onMove has already snapped, so nothing is left to
        // settle.
        if (translationY > 0 || translationY < -m_TotalContentTranslateY) {
            return;
        }
        // The direction comes from the whole gesture: ending below the initial down expands, and
        // anything else folds.
        if (m_LastMoveY > m_InitialDownY) {
            headerExpand(headerMoveDuration(false, translationY, isFling, yVelocity));
        } else {
            headerFold(headerMoveDuration(true, translationY, isFling, yVelocity));
        }

    }

    /**
     * Without a fling the duration is 300 ms. With a fling it is the remaining distance divided by
     * the speed in px/ms, times 1.5, capped at 300. Example: folding with total 219, translation
     * -100 and velocity 2000 gives 119 / 2 * 1.5 = 89 ms.
     */
    private long headerMoveDuration(boolean isFold, float translationY, boolean isFling, float yVelocity) {
        long defaultMoveDuration = DEFAULT_DURATION;
        if (isFling) {
            float distance;
            if (isFold) {

                distance = Math.abs(m_TotalContentTranslateY) - Math.abs(translationY);
            } else {
                distance = Math.abs(translationY);
            }
            long flingDuration = (long) (distance / (Math.abs(yVelocity) / 1000) * DEFAULT_DAMPING);
            defaultMoveDuration = flingDuration < DEFAULT_DURATION ? flingDuration : DEFAULT_DURATION;
        }
        return defaultMoveDuration;
    }

    private void headerFold(long duration) {

        // The header jumps to its final scroll at once while only the content animates.
        m_Header.scrollTo(0, (int) m_TotalHeaderTranslateY);
        ViewCompat.animate(m_Content).translationY(-m_TotalContentTranslateY).setDuration(duration).setInterpolator(mInterpolator).start();
        setHeaderExpand(false);
    }

    private void headerExpand(long duration) {
        m_Header.scrollTo(0, 0);
        ViewCompat.animate(m_Content).translationY(0).setDuration(duration).setInterpolator(mInterpolator).start();
        setHeaderExpand(true);
    }

    /**
     * requestLayout makes onMeasure size the content for the new state, taller when folded.
     */
    public void setHeaderExpand(boolean isHeaderExpand) {
        this.m_IsHeaderExpand = isHeaderExpand;
        requestLayout();

    }

}
