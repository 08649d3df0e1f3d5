/*
 * Cycles through a list of text lines in a fading TextSwitcher, one every 3000 ms, returning to
 * the first after the last. A single self-reposting runnable drives the cycle; setTipList and
 * attaching restart it, and detaching cancels it.
 */
package com.xj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动播报：逐条切换显示提示，每 3 秒一条，循环播放
 */
public class TipView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private static final int INTERVAL = 3000;
    private final List<String> tipList = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With zero or one tip the runnable does not repost itself, so the cycle stops. With 3
            // tips, index 2 wraps to (2+1)%3 = 0.
            if (tipList.size() > 1) {
                index = (index + 1) % tipList.size();
                setText(tipList.get(index));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFactory(this);
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    @Override
    public View makeView() {
        TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        return tv;
    }

    public void setTipList(List<String> tips) {
        // Cancels any pending step first so that only one chain of posts runs. setCurrentText then
        // shows the first tip without animation, or an empty string for an empty list.
        removeCallbacks(next);
        tipList.clear();
        if (tips != null) {
            tipList.addAll(tips);
        }
        index = 0;
        setCurrentText(tipList.isEmpty() ? "" : tipList.get(0));
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
