/*
 * Builds the pull-down header for XListView in code. The outer layout's height is the visible pull
 * distance and starts at zero. The inner container keeps a fixed 60 dp content height and is
 * aligned to the bottom, so pulling reveals the content from its lower edge. setState changes the
 * hint and the spinner, and XListView compares getVisibleHeight with getContentHeight to choose
 * the state.
 */
package com.ly.view.xlistview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;

/**
 * XListView 的下拉头: 高度随手指变化, 内容高度固定
 */
public class XListViewHeader extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private final LinearLayout mContainer;
    private final ProgressBar mProgressBar;
    private final TextView mHintView;
    private final TextView mTimeView;
    /**
     * Pixel height of the inner content, computed once; XListView treats the header as fully
     * pulled once the visible height exceeds it.
     */
    private final int mContentHeight;

    public XListViewHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mContentHeight = PhoneUtils.dipToPixels(60);
        mContainer = new LinearLayout(context);
        mContainer.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(GONE);
        mContainer.addView(mProgressBar);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER);
        mHintView = new TextView(context);
        mTimeView = new TextView(context);
        mTimeView.setTextSize(12);
        mTimeView.setVisibility(GONE);
        texts.addView(mHintView);
        texts.addView(mTimeView);
        mContainer.addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // 外层高度可变(初始 0), 内容贴底
        setGravity(Gravity.BOTTOM);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, mContentHeight));
        // AbsListView layout params with height 0 start the header closed. getVisibleHeight and
        // setVisibleHeight read and write this height, so these params must be set before either
        // is used.
        setLayoutParams(new android.widget.AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setState(int state) {
        mProgressBar.setVisibility(state == STATE_REFRESHING ? VISIBLE : GONE);
        if (state == STATE_READY) {
            mHintView.setText("松开刷新数据");
        } else if (state == STATE_REFRESHING) {
            mHintView.setText("正在加载...");
        } else {
            mHintView.setText("下拉刷新");
        }
    }

    /**
     * 显示上次刷新时间
     */
    public void setRefreshTime(String time) {
        mTimeView.setText(time);
        mTimeView.setVisibility(VISIBLE);
    }

    public int getContentHeight() {
        return mContentHeight;
    }

    public void setVisibleHeight(int height) {
        android.view.ViewGroup.LayoutParams lp = getLayoutParams();
        // Clamped at zero, so an overshooting close animation or a large upward drag never gives a
        // negative height.
        lp.height = Math.max(height, 0);
        setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        return getLayoutParams().height;
    }

    /**
     * 不能下拉刷新时隐藏内容
     */
    void setContentVisible(boolean visible) {
        // INVISIBLE keeps the container laid out, so only its content is hidden.
        mContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
    }
}
