/*
 * Loads a url into an ImageView with Glide, whose request follows the lifecycle of the given
 * context.
 */
package com.ixlario.base.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {

    public static void displayImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
