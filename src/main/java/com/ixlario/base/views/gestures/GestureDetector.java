/*
 * Recognizer contract: feed it touch events, ask whether it is scaling or dragging, and register a
 * gesture listener.
 */
package com.ixlario.base.views.gestures;

import android.view.MotionEvent;

/**
 *
 * @description: 手势识别
 */
public interface GestureDetector {

    boolean isScaling();

    boolean isDragging();
    boolean onTouchEvent(MotionEvent event);

    void setOnGestureListener(OnGestureListener listener);
}
