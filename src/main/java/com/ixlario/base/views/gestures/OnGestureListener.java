/*
 * Callbacks for drag, fling and scale gestures, carrying distances, velocities, a scale factor and
 * a focus point.
 */
package com.ixlario.base.views.gestures;

public interface OnGestureListener {
    void onDrag(float dx, float dy, float mLastTouchX);

    void onFling(float startX, float startY, float velocityX, float velocityY);

    void onScale(float scaleFactor, float focusX, float focusY);
}
