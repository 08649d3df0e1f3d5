/*
 * Callback interface told when a drag on a wheel starts and when it ends.
 */
package com.ly.wheel.widget;

/**
 * 拖动开始与结束时回调
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
