/*
 * Receives a drag's start, each move's position and delta, and its end with fling flag and
 * vertical velocity.
 */
package com.ixlario.base.views.gestures;

/**
 *
 * @description: 移动监听
 */
public interface OnFreeTouchListener extends FreeTouchDragMotion {

    void onMoveStarted(float initialMotionY);

    void onMove(float y, float dy);

    void onMoveEnded(boolean isFling, float yVelocity);
}
