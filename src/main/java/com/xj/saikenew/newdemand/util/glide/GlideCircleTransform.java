/*
 * Lets callers build the parent circle transform from a Context alone by passing the bitmap config
 * to the parent constructor.
 */
package com.xj.saikenew.newdemand.util.glide;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Glide圆形显示，同 org.pelvenix.skutils.utils.glide.GlideCircleTransform（ARGB_8888）
 */
public class GlideCircleTransform extends org.pelvenix.skutils.utils.glide.GlideCircleTransform {

    public GlideCircleTransform(Context context) {
        super(context, Bitmap.Config.ARGB_8888);
    }
}
