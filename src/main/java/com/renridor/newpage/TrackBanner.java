package com.renridor.newpage;

import android.content.Context;
import android.util.AttributeSet;

import org.pelvenix.skutils.widght.MyBanner;

/**
 * 图片轮播, 同 MyBanner
 */
public class TrackBanner extends MyBanner {

    /**
     * 点击回调, 即 MyBanner 的 OnImgClickListener (Kotlin 调用方写作 TrackBanner.OnImgClickListener)
     */
    public interface OnImgClickListener extends MyBanner.OnImgClickListener {
    }

    public TrackBanner(Context context) {
        super(context);
    }

    public TrackBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
