// Stand-in for RongCloud's ImageMessage (io.rong.message): a picture, by its thumbnail and original URIs. The
// in-process IM uploads nothing, so the remote URI is the original one.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {

    private final Uri thumUri;
    private final Uri localUri;
    private final boolean full;

    private ImageMessage(Uri thumUri, Uri localUri, boolean full) {
        this.thumUri = thumUri;
        this.localUri = localUri;
        this.full = full;
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        return new ImageMessage(thumUri, localUri, isFull);
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return localUri;
    }

    public boolean isFull() {
        return full;
    }
}
