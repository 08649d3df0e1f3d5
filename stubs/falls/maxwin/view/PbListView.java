// Stand-in for PbListView (falls.maxwin.view), an XListView-style list: pulling the list down at its top opens a
// header and, pulled past its threshold, asks the listener to refresh; with pull-load on, a footer at the end asks
// it to load more once the list is scrolled to the end (or the footer is tapped). stopRefresh / stopLoadMore end
// the running action.
package falls.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public class PbListView extends ListView {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private final TextView header;
    private final TextView footer;
    private final int threshold;
    private IXListViewListener listener;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    private float lastY = -1;

    public PbListView(Context context) {
        this(context, null);
    }

    public PbListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        FrameLayout headerBox = new FrameLayout(context);
        headerBox.addView(header, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(headerBox, null, false);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setText("查看更多");
        footer.setMinHeight(threshold);
        footer.setVisibility(GONE);
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        FrameLayout footerBox = new FrameLayout(context);
        footerBox.addView(footer);
        addFooterView(footerBox, null, false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (total > getHeaderViewsCount() + getFooterViewsCount() && first + visible >= total) {
                    startLoadMore();
                }
            }
        });
    }

    public void setXListViewListener(IXListViewListener l) {
        listener = l;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footer.setText("查看更多");
    }

    private void startLoadMore() {
        if (pullLoadEnable && !loading && listener != null) {
            loading = true;
            footer.setText("正在加载...");
            listener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        header.getLayoutParams().height = Math.max(0, height);
        header.requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = header.getLayoutParams().height;
                if (!refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    setHeaderHeight((int) (height + dy / 2));
                    header.setText(height > threshold ? "松开刷新数据" : "下拉刷新");
                    setSelection(0);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && header.getLayoutParams().height > threshold && listener != null) {
                    refreshing = true;
                    setHeaderHeight(threshold);
                    header.setText("正在刷新...");
                    listener.onRefresh();
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
