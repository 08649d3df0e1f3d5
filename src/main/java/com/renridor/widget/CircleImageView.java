/*
 * Makes the round avatar view available in this package, passing both the code and XML
 * constructors straight to the parent view.
 */
package com.renridor.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像, 同 com.xj.newMvp.view.CircleImageView
 */
public class CircleImageView extends com.xj.newMvp.view.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
