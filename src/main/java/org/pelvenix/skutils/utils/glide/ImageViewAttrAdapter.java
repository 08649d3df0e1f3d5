/*
 * Overloads setSrc by source type, setting bitmaps and resource ids directly and sending URL
 * strings through GlideUtils, while loadImage takes drawables from the caller.
 */
package org.pelvenix.skutils.utils.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageViewAttrAdapter {

    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setSrc(ImageView view, String url) {
        // URL strings get GlideUtils' default placeholder, thumbnail and no animation.
        GlideUtils.setImage(url, view);
    }

    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error) {
        // Uses the view's own context, unlike GlideUtils, which uses the application context from
        // Applications.
        Glide.with(view.getContext())
                .load(url)
                .placeholder(placeholder)
                .error(error)
                .into(view);
    }
}
