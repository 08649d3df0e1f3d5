/*
 * ImageView that always uses FIT_CENTER, which scales the picture with its aspect ratio kept so
 * all of it fits inside the view.
 */
package com.ly.picbrowser;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 看大图用的 ImageView: 图片完整地居中显示
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        this(context, null);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
