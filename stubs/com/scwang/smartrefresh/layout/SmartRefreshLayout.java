// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): holds one content view; pulling down at its
// top shows the header and, past the header's height, refreshes; pulling up at its end shows the footer and loads
// more. The running action stays shown until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private int state = IDLE;
    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;
    private float offset;
    private ValueAnimator animator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setRefreshHeader(new ClassicsHeader(context));
        setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * Only a ClassicsHeader can be set here, unlike SmartRefreshLayout, whose setRefreshHeader
     * accepts any RefreshHeader implementation.
     */
    public SmartRefreshLayout setRefreshHeader(ClassicsHeader view) {
        removeView(header);
        header = view;
        header.setText("下拉可以刷新");
        addView(header);
        return this;
    }

    /**
     * Only a ClassicsFooter can be set here, unlike SmartRefreshLayout, whose setRefreshFooter
     * accepts any RefreshFooter implementation.
     */
    public SmartRefreshLayout setRefreshFooter(ClassicsFooter view) {
        removeView(footer);
        footer = view;
        footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        addView(footer);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMore) {
        noMoreData = noMore;
        footer.setText(noMore ? "没有更多数据了" : "上拉加载更多");
        return this;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            header.setText("刷新完成");
        }
        state = IDLE;
        moveTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        state = IDLE;
        footer.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        moveTo(0);
        return this;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(exactWidth, free);
        footer.measure(exactWidth, free);
        View content = content();
        if (content != null) {
            content.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
        View content = content();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (state != IDLE || Math.abs(dy) <= touchSlop) {
            return false;
        }
        View content = content();
        if (dy > 0) {
            dragging = enableRefresh && (content == null || !content.canScrollVertically(-1));
        } else {
            dragging = enableLoadMore && (content == null || !content.canScrollVertically(1));
        }
        lastY = ev.getY();
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            startDrag(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev)) {
                    float next = offset + (ev.getY() - lastY) / 2;
                    lastY = ev.getY();
                    // a drag stays on the side it started on
                    setOffset(ev.getY() > downY ? Math.max(0, next) : Math.min(0, next));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return dragging;
        }
    }

    private void release() {
        if (offset >= header.getHeight() && offset > 0) {
            startRefresh();
        } else if (-offset >= footer.getHeight() && offset < 0 && !noMoreData) {
            state = LOADING;
            footer.setText("正在加载...");
            moveTo(-footer.getHeight());
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        } else {
            moveTo(0);
        }
    }

    /** Shows the header in its refreshing state and tells the refresh listener. */
    protected void startRefresh() {
        state = REFRESHING;
        header.setText("正在刷新...");
        moveTo(header.getHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void setOffset(float value) {
        offset = value;
        if (state == IDLE) {
            header.setText(offset >= header.getHeight() ? "释放立即刷新" : "下拉可以刷新");
            if (!noMoreData) {
                footer.setText(-offset >= footer.getHeight() ? "释放立即加载" : "上拉加载更多");
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void moveTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(offset);
                }
            }
        });
        animator.start();
    }
}
