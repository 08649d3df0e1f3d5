// Stand-in for youth Banner 1.4's ImageLoader (com.youth.banner.loader): the app's subclass puts one image (a path
// or URL) into the banner's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
