// Stand-in for InfiniteIndicator's image loader type (cn.lightsky.infiniteindicator): puts a page's image (a URL
// or resource) into the page's ImageView; the app's UILoader implements it.
package cn.lightsky.infiniteindicator;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void load(Context context, ImageView targetView, Object res);
}
