/*
 * A subclass that only forwards its Context to the parent constructor and adds no behavior.
 */
package com.xj.saikenew.newdemand.util.glide;

import android.content.Context;

/**
 * Glide圆角显示，同 org.pelvenix.skutils.utils.glide.GlideRoundTransform（默认 4dp）
 */
public class GlideRoundTransform extends org.pelvenix.skutils.utils.glide.GlideRoundTransform {

    public GlideRoundTransform(Context context) {
        super(context);
    }
}
