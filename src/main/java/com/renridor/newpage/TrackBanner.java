package com.renridor.newpage;

import android.content.Context;
import android.util.AttributeSet;

import org.pelvenix.skutils.widght.MyBanner;

/**
 * 图片轮播, 同 MyBanner
 */
public class TrackBanner extends MyBanner {

    public TrackBanner(Context context) {
        super(context);
    }

    public TrackBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
