/*
 * Adds no behavior to CircleImageView: the three constructors forward to the parent's, covering
 * creation in code, layout inflation, and inflation with a default style.
 */
package com.xj.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.xj.newMvp.view.CircleImageView;

/**
 * 圆形图片，同 CircleImageView
 */
public class RoundImageView extends CircleImageView {

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
