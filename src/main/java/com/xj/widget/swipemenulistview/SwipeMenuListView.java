/*
 * Lets each list row slide left to expose a button menu behind it, with at most one row open at a
 * time. MenuAdapter wraps every row of the given adapter in a SwipeRow, whose menu the creator
 * rebuilds on each bind. A gesture starts in handleDown, which records the down point, the touched
 * row and its current offset. A horizontal move past the touch slop is intercepted from the
 * children, onTouchEvent then drags the row's content, and lift-off snaps it fully open or closed.
 */
package com.xj.widget.swipemenulistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.ixlario.base.views.FullListView;

import java.util.List;

/**
 * 可向左滑出菜单的 ListView。每行的菜单由 SwipeMenuCreator 建，点菜单项回调
 * OnMenuItemClickListener（position 是适配器里的行号，不含头部）。
 */
public class SwipeMenuListView extends FullListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private boolean swipeEnable = true;
    /**
     * The distance in pixels, scaled for the screen, that a finger may move before the movement
     * counts as a drag.
     */
    private final int touchSlop;
    /**
     * startOffset is the touched row's translation at the down event, so an open row that is
     * dragged again continues from its open position instead of jumping.
     */
    private float downX, downY, startOffset;
    private boolean swiping;
    private SwipeRow touchRow;
    /**
     * openRow is the row left fully open by the last swipe; it is closed when a touch lands on any
     * other row.
     */
    private SwipeRow openRow;
    private MenuAdapter menuAdapter;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters the old wrapper from its adapter before replacing it, so changes in a
        // discarded adapter stop reaching this list.
        if (menuAdapter != null) {
            menuAdapter.release();
        }
        menuAdapter = adapter == null ? null : new MenuAdapter(adapter);
        super.setAdapter(menuAdapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handleDown(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isSwipeStart(ev)) {
            // Claiming the move takes the gesture away from the touched child, which then gets a
            // cancel, and sends the rest of the gesture to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isSwipeStart(ev)) {
                    swiping = true;
                    // 横滑开始后不再当作点击或上下滚动
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                // touchRow is non-null whenever swiping is set, because isSwipeStart requires a
                // row.
                if (swiping) {
                    // The offset follows the finger from startOffset and is clamped to
                    // [-menuWidth, 0]. With a 200 px menu, starting closed at x 300, x 150 gives
                    // -150, and x 50 would give -250, which is held at -200.
                    float offset = Math.min(0, Math.max(-touchRow.menuWidth(), startOffset + ev.getX() - downX));
                    touchRow.setOffset(offset);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Snaps at the halfway mark. With a 200 px menu, -150 opens fully to -200 and
                    // becomes openRow, while -80 closes back to 0.
                    if (touchRow.getOffset() < -touchRow.menuWidth() / 2f) {
                        touchRow.setOffset(-touchRow.menuWidth());
                        openRow = touchRow;
                    } else {
                        touchRow.setOffset(0);
                    }
                    // The up or cancel is consumed here because the list already received its own
                    // cancel when the swipe began.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void handleDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        int position = pointToPosition((int) downX, (int) downY);
        // Subtracting the first visible position from pointToPosition's result gives the child
        // index. Header views are not SwipeRows and leave touchRow null.
        View v = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
        touchRow = v instanceof SwipeRow ? (SwipeRow) v : null;
        // A down on the same open row keeps it open so that it can be dragged shut.
        if (openRow != null && openRow != touchRow) {
            openRow.setOffset(0);
            openRow = null;
        }
        startOffset = touchRow == null ? 0 : touchRow.getOffset();
    }

    private boolean isSwipeStart(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // A swipe needs a row with a laid-out, non-empty menu, and a horizontal distance that
        // passes the slop and exceeds the vertical one. For example, dx 30 and dy 10 with a slop
        // of 16 start a swipe.
        return swipeEnable && touchRow != null && touchRow.menuWidth() > 0
                && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    /**
     * position is the adapter position captured when the row was bound; index is the item's place
     * in menu.getMenuItems().
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * 一行：内容盖在右对齐的菜单上，内容左移时露出菜单
     */
    private class SwipeRow extends FrameLayout {
        final View content;
        final LinearLayout menuLayout;

        SwipeRow(Context context, View content) {
            super(context);
            this.content = content;
            menuLayout = new LinearLayout(context);
            // The menu is added first, so it lies underneath. The content is added second, covers
            // the menu and is the part that slides.
            addView(menuLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void bind(final int position) {
            // Rows are recycled, so each bind starts closed and rebuilds the buttons from a new
            // SwipeMenu.
            setOffset(0);
            menuLayout.removeAllViews();
            if (menuCreator == null) {
                return;
            }
            final SwipeMenu menu = new SwipeMenu(getContext());
            menuCreator.create(menu);
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                TextView tv = new TextView(getContext());
                tv.setGravity(Gravity.CENTER);
                tv.setText(item.getTitle());
                tv.setTextColor(item.getTitleColor());
                if (item.getTitleSize() > 0) {
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                tv.setBackgroundDrawable(item.getBackground());
                final int index = i;
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A button click closes its row and clears openRow before calling the
                        // listener.
                        setOffset(0);
                        openRow = null;
                        if (onMenuItemClickListener != null) {
                            onMenuItemClickListener.onMenuItemClick(position, menu, index);
                        }
                    }
                });
                menuLayout.addView(tv, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        /**
         * The width can be measured while the row is closed because setOffset hides the menu with
         * INVISIBLE, which still lays it out, rather than GONE.
         */
        int menuWidth() {
            return menuLayout.getWidth();
        }

        float getOffset() {
            return content.getTranslationX();
        }

        void setOffset(float offset) {
            content.setTranslationX(offset);
            menuLayout.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 把原适配器的每一行包进 SwipeRow
     */
    private class MenuAdapter extends android.widget.BaseAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;
        /**
         * Relays the wrapped adapter's change notifications to the list, which observes only this
         * wrapper.
         */
        private final android.database.DataSetObserver observer = new android.database.DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        };

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            adapter.registerDataSetObserver(observer);
        }

        private void release() {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            // View types are passed through, so the list recycles a SwipeRow only into a position
            // of the same wrapped type. This keeps row.content valid as a convertView.
            return adapter.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SwipeRow row = convertView instanceof SwipeRow ? (SwipeRow) convertView : null;
            // The wrapped adapter receives the row's old content as its convertView, so its own
            // view reuse still works.
            View content = adapter.getView(position, row == null ? null : row.content, parent);
            if (row == null || row.content != content) {
                // A new row is built when there was none or when the adapter returned a different
                // view. That view is first removed from any old parent, because addView throws on
                // a view that already has one.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                row = new SwipeRow(getContext(), content);
            }
            row.bind(position);
            return row;
        }
    }
}
