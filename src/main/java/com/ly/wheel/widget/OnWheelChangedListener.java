/*
 * Callback interface that receives the wheel along with its previous and new item index.
 */
package com.ly.wheel.widget;

/**
 * 当前项变化时回调
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
