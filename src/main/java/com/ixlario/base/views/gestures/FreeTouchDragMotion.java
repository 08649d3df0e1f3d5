/*
 * A single check that says whether a touch event may begin a content drag.
 */
package com.ixlario.base.views.gestures;

import android.view.MotionEvent;

/**
 *
 * @description: 是否拉动内容
 */
public interface FreeTouchDragMotion {

    boolean isViewBeingDragged(MotionEvent event);

}
