/*
 * Wheel picker built as a vertical LinearLayout that rebuilds its child rows from the adapter
 * whenever the current item, adapter, visible count or cyclic flag changes. Dragging builds up a
 * vertical offset that shifts every row. Once the offset passes half a row, the current item steps
 * by one through setCurrentItem, which notifies change listeners, and the offset drops by a full
 * row. Releasing clears the offset and rebuilds the rows, and scroll listeners hear when each drag
 * starts and ends. onMeasure sizes the view to the visible rows, and onDraw draws two lines around
 * the middle row.
 */
package com.ly.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.ly.utils.PhoneUtils;
import com.ly.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器: 显示当前项及上下各 visibleItems / 2 项, 上下拖动换项, 中间一项为当前项
 */
public class WheelView extends LinearLayout {

    private AbstractWheelTextAdapter adapter;
    private int currentItem = 0;
    /**
     * An even value rounds up to the next odd row count, so 4 shows 5 rows, because rebuild and
     * onMeasure both place visibleItems / 2 rows above and below the middle.
     */
    private int visibleItems = 5;
    private boolean cyclic = false;
    private final int itemHeight;
    private float lastY;
    /**
     * Current drag shift in pixels, applied as translationY to every row and kept within half a
     * row.
     */
    private float offset;
    private final Paint linePaint = new Paint();

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Needed so that onDraw runs for this LinearLayout and the separator lines appear.
        setWillNotDraw(false);
        itemHeight = PhoneUtils.dipToPixels(40);
        linePaint.setColor(0xffcccccc);
        linePaint.setStrokeWidth(PhoneUtils.dipToPixels(1));
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.adapter = adapter;
        // Keeps the current index in range for a smaller adapter, falling to 0 when the adapter is
        // empty.
        if (currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(adapter.getItemsCount() - 1, 0);
        }
        rebuild();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        rebuild();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 超出范围时: 循环滚轮取模, 否则忽略
     */
    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Wraps the index into range for cyclic wheels: with 10 items, -1 gives 9 and 12 gives
            // 2. The added count handles Java's negative remainders.
            index = ((index % count) + count) % count;
        }
        // Setting the same index again does nothing, so listeners only hear real changes.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private void rebuild() {
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        int half = visibleItems / 2;
        // Builds visibleItems / 2 rows on each side of the current item: current 0 with 5 visible
        // gives positions -2 to 2.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int index = i;
            if (cyclic && count > 0) {
                index = ((i % count) + count) % count;
            }
            // On a non-cyclic wheel, positions outside the list get an empty View as a blank row,
            // which keeps the current item in the middle.
            View item = index >= 0 && index < count ? adapter.getItem(index, null, this) : new View(getContext());
            // Dims every row except the current one.
            item.setAlpha(i == currentItem ? 1f : 0.5f);
            item.setTranslationY(offset);
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly the rows that rebuild creates, for example 5 rows of 40 dp when
        // visibleItems is 5, whatever height the parent asks for.
        int height = (visibleItems / 2 * 2 + 1) * itemHeight;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Top edge of the middle row, so the two lines frame the current item.
        float top = visibleItems / 2 * itemHeight;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                offset = 0;
                // Stops parent views from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // 向下拖一项的高度换到上一项, 向上拖换到下一项; 到头(不循环)时停住
                while (offset >= itemHeight / 2f && (cyclic || currentItem > 0)) {
                    offset -= itemHeight;
                    setCurrentItem(currentItem - 1);
                }
                while (offset <= -itemHeight / 2f && (cyclic || currentItem < adapter.getItemsCount() - 1)) {
                    offset += itemHeight;
                    setCurrentItem(currentItem + 1);
                }
                // Clamped to half a row, so at the ends of a non-cyclic wheel the rows shift at
                // most half a row past the first or last item.
                offset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, offset));
                // Applies the clamped offset to the current rows, including any that
                // setCurrentItem has just rebuilt.
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps back: the offset is cleared and the rows are rebuilt without
                // translation.
                offset = 0;
                rebuild();
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
