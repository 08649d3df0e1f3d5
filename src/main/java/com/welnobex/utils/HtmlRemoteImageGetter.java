/*
 * Supplies images for HTML text by returning an empty placeholder drawable at once and filling it
 * in later from a background download. getDrawable creates an UrlDrawable and starts an
 * ImageGetterAsyncTask on it. doInBackground resolves and fetches the source and decodes a bitmap
 * sized to the container's width. onPostExecute, on the main thread, stores that drawable in the
 * placeholder and resets the text so the view lays out around it. Every task the getter starts
 * shares its container view and base URI.
 */
package com.welnobex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class HtmlRemoteImageGetter implements Html.ImageGetter {
    Context context;
    View container;
    URI baseUri;

    /**
     * The container must be an HtmlTextView, because onPostExecute casts it; a null baseUrl leaves
     * baseUri null, so sources are then used as absolute URIs.
     */
    public HtmlRemoteImageGetter(View textView, Context context, String baseUrl) {
        this.context = context;
        this.container = textView;
        if (baseUrl != null) {
            this.baseUri = URI.create(baseUrl);
        }

    }

    @Override
    public Drawable getDrawable(String source) {
        UrlDrawable urlDrawable = new UrlDrawable();
        // The placeholder has no bounds yet; fetchDrawable sets them once the image size is known.
        new ImageGetterAsyncTask(urlDrawable).execute(source);

        return urlDrawable;

    }

    public class UrlDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            // Draws nothing until a downloaded drawable has been stored.
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }

    public class ImageGetterAsyncTask extends AsyncTask<String, Void, Drawable> {
        UrlDrawable urlDrawable;
        String source;

        public ImageGetterAsyncTask(UrlDrawable d) {
            this.urlDrawable = d;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (result == null) {
                Log.w("HtmlTextView", "Drawable result is null! (source: " + source + ")");
                return;
            }

            urlDrawable.drawable = result;

            // Invalidating only redraws; setting the same text again afterwards forces a new
            // layout, so the placeholder's new height gets space.
            urlDrawable.invalidateSelf();
            container.invalidate();

            ((HtmlTextView) container).setText(((HtmlTextView) container).getText());
        }

        @Override
        protected Drawable doInBackground(String... params) {
            // Kept in a field so the failure log in onPostExecute can name the source.
            source = params[0];
            return fetchDrawable(source);
        }

        public Drawable fetchDrawable(String urlString) {
            try {
                InputStream is = fetch(urlString); //获取原图
                Bitmap b;
                try {
                    b = BitmapFactory.decodeStream(is);
                } finally {
                    is.close();
                }
                Drawable drawable = new BitmapDrawable(context.getResources(), b);
                int imageWidth = b.getWidth();
                int imageHeight = b.getHeight();
                int displayWidth = container.getWidth();
                // Scales to the container's width and keeps the aspect ratio: an 800x600 image in
                // a 400-pixel-wide view gets 400x300, and a view not yet laid out has width 0 and
                // gets zero-sized bounds.
                int displayHeight = (imageHeight * displayWidth) / imageWidth;
                drawable.setBounds(0, 0, displayWidth, displayHeight);

                urlDrawable.setBounds(0, 0, displayWidth, displayHeight);
                return drawable;
            } catch (Exception e) {
                return null;
            }
        }

        private InputStream fetch(String urlString) throws IOException {
            URI uri;
            // Relative sources are resolved against the base URI when one was given.
            if (baseUri != null) {
                uri = baseUri.resolve(urlString);
            } else {
                uri = URI.create(urlString);
            }
            URL url = uri.toURL();
            Object content = url.getContent();
            // A content object that is not an InputStream throws ClassCastException, which
            // fetchDrawable catches.
            InputStream is = (InputStream) content;
            return is;
        }
    }
}
