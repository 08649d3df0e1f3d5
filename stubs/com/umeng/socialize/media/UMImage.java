// Stand-in for Umeng share's UMImage (com.umeng.socialize.media): an image to share, from a resource, a URL or a
// bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Object source;

    public UMImage(Context context, int resourceId) {
        source = resourceId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public Object getSource() {
        return source;
    }
}
