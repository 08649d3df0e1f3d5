/*
 * Turns raw AppBarLayout offsets into three states and calls onStateChanged only when the state
 * differs from the last one seen.
 */
package com.welnobex.view;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 展开 / 折叠状态变化时回调(只在状态改变时回调一次)
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset in mid-scroll reports nothing while one at 0 reports
     * EXPANDED.
     */
    private State currentState = State.IDLE;

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != currentState) {
            currentState = state;
            onStateChanged(appBarLayout, state);
        }
    }
}
