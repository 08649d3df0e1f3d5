/*
 * Gallery whose fling is reduced to a single D-pad step, so one swipe moves exactly one item
 * whatever its speed.
 */
package com.ly.picbrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * 看大图的 Gallery: 一次滑动只翻一张
 */
public class PicGallery extends Gallery {

    public PicGallery(Context context) {
        super(context);
    }

    public PicGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // 向左滑看下一张, 向右滑看上一张
        onKeyDown(velocityX < 0 ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT, null);
        // The default fling handling is never called; true reports the gesture as handled.
        return true;
    }
}
