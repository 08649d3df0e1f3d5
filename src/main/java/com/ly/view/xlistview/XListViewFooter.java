/*
 * Builds the load-more footer row for XListView in code: a fixed-height centered row holding a
 * small spinner and a hint text. setState swaps the spinner and the hint according to the state,
 * and show collapses the row to zero height. The row's bottom margin serves as the pull distance
 * that XListView reads and writes while the finger drags upward.
 */
package com.ly.view.xlistview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;

/**
 * XListView 的上拉脚: 上拉时底边距随手指变大
 */
public class XListViewFooter extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private final LinearLayout mContentView;
    private final ProgressBar mProgressBar;
    public TextView mHintView;

    public XListViewFooter(Context context) {
        super(context);
        mContentView = new LinearLayout(context);
        mContentView.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        mHintView = new TextView(context);
        mContentView.addView(mProgressBar);
        mContentView.addView(mHintView);
        // The row is 50 dp tall; show(true) restores this height after show(false) set it to zero.
        addView(mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, PhoneUtils.dipToPixels(50)));
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        mProgressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        mHintView.setVisibility(state == STATE_LOADING ? GONE : VISIBLE);
        // Only STATE_READY gets the release text; the normal and loading states both set the
        // default hint, which loading hides.
        mHintView.setText(state == STATE_READY ? "松开载入更多" : "查看更多");
    }

    public void setBottomMargin(int height) {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        // Negative heights clamp to zero, so the margin never goes below zero.
        lp.bottomMargin = Math.max(height, 0);
        mContentView.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        return ((LayoutParams) mContentView.getLayoutParams()).bottomMargin;
    }

    public void show(boolean show) {
        LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
        lp.height = show ? PhoneUtils.dipToPixels(50) : 0;
        mContentView.setLayoutParams(lp);
        mContentView.setVisibility(show ? VISIBLE : GONE);
    }
}
