/*
 * Puts a "load more" footer on a ListView and asks an OnLoadMoreListener for the next page. A load
 * starts when the footer is tapped, or when scrolling goes idle or flings with the last row
 * visible. onLoadPrepare moves mRefreshState to REFRESHING and shows the progress bar. The caller
 * must then call onLoadMoreComplete or restoreInit; until it does, further loads are blocked.
 * hideFotterMoreView and showFooterMoreView set the no-more flag and remove or re-add the footer.
 */
package com.ixlario.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

public class PageListView extends ListView {

    private static final int TAP_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    private static final String TAG = "PageListView";
    /**
     * No load starts while this is REFRESHING.
     */
    private int mRefreshState;

    private TextView mRefreshStatusText;
    private LayoutInflater mInflater;
    private RelativeLayout mRefreshMoreView;
    private ProgressBar mRefreshMoreViewProgress;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * When true, scrolling never starts a load; the footer tap still does.
     */
    private boolean isAnother;
    /**
     * Set by hideFotterMoreView; blocks scroll-started loads, and onLoadMore returns without
     * calling the listener.
     */
    private boolean isNoMore = false;

    public PageListView(Context context) {
        super(context);
        init(context);
    }

    public PageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mRefreshState = TAP_TO_REFRESH;
        // The list is passed only for layout params; the view is not attached here but added as a
        // footer below.
        mRefreshMoreView = (RelativeLayout) mInflater.inflate(R.layout.pagelistview, this, false);
        mRefreshStatusText = (TextView) mRefreshMoreView.findViewById(R.id.pull_status_text);
        mRefreshMoreViewProgress = (ProgressBar) mRefreshMoreView
                .findViewById(R.id.pull_to_refresh_more_progress);

        mRefreshMoreView.setOnClickListener(new OnClickLoadMoreListener());
        // The footer is added during construction, before any adapter is set.
        addFooterView(mRefreshMoreView);
        setOnScrollListener(new OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
                    // The count includes the footer, so this holds when the footer row is visible.
                    if (view.getLastVisiblePosition() == view.getCount() - 1 &&
                            !getIsNoMore() &&
                            !isLoadingMore() && !isAnother()) {
                        // State becomes REFRESHING before the listener runs, so scroll events
                        // during the load do not start another.
                        onLoadPrepare();
                        onLoadMore();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                System.out.println();
            }

        });
    }

    public boolean isLoadingMore() {
        return mRefreshState == REFRESHING;
    }

    private class OnClickLoadMoreListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Taps ignore isAnother; the REFRESHING check alone blocks a second load.
            if (mRefreshState != REFRESHING) {
                onLoadPrepare();
                onLoadMore();
            }
        }
    }

    private void onLoadMore() {
        if (getIsNoMore()) {
            return;
        }
        if (mOnLoadMoreListener != null) {
            mOnLoadMoreListener.onLoadMore();
        }
    }

    private boolean getIsNoMore() {
        return isNoMore;
    }

    private void setIsNoMore(boolean isNoMore) {
        this.isNoMore = isNoMore;
    }

    /**
     * Returns the footer to its idle state; call it when a page has finished loading.
     */
    public void onLoadMoreComplete() {
        resetFooter();
    }

    private void onLoadPrepare() {
        mRefreshMoreViewProgress.setVisibility(View.VISIBLE);
        mRefreshStatusText.setVisibility(View.VISIBLE);
        mRefreshStatusText.setText(R.string.pagelistview_str_loading);
        mRefreshState = REFRESHING;
    }

    /**
     * Needs an adapter. The footer is removed only while it is visible, so repeated calls do not
     * remove it twice.
     */
    public void hideFotterMoreView() {
        if (mRefreshMoreView != null && getAdapter() != null) {
            setIsNoMore(true);
            if (mRefreshMoreView.getVisibility() == View.VISIBLE) {
                mRefreshMoreView.setVisibility(View.GONE);
                removeFooterView(mRefreshMoreView);
            }
        }
    }

    /**
     * The footer is re-added only if hideFotterMoreView set it to GONE, so it is never added
     * twice.
     */
    public void showFooterMoreView() {
        if (mRefreshMoreView != null && getAdapter() != null) {
            setIsNoMore(false);
            if (mRefreshMoreView.getVisibility() == View.GONE) {
                mRefreshMoreView.setVisibility(View.VISIBLE);
                addFooterView(mRefreshMoreView);
            }
        }
    }

    public void restoreInit() {
        resetFooter();
    }

    /**
     * Only acts while REFRESHING. The progress bar is hidden and the text changes back, but the
     * text stays visible.
     */
    private void resetFooter() {
        if (mRefreshState != TAP_TO_REFRESH) {
            mRefreshState = TAP_TO_REFRESH;

            mRefreshMoreViewProgress.setVisibility(View.GONE);
            mRefreshStatusText.setText(R.string.pagelistview_str_show_more);
        }
    }

    public interface OnLoadMoreListener {
        public void onLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setIsAnother(boolean isAnother) {
        this.isAnother = isAnother;
    }

    private boolean isAnother() {
        return isAnother;
    }

}
