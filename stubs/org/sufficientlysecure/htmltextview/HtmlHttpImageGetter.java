// Stand-in for HtmlTextView's HtmlHttpImageGetter (org.sufficientlysecure.htmltextview): loads each <img> source
// over HTTP off the main thread, scales it to the text view's width and lays the text out again once it is in.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * A new thread per image fills the returned empty placeholder later; a failed or undecodable
 * download leaves it 0×0, and a 200×100 picture in a 400 px wide view gets bounds 400×200.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private final TextView container;

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    Log.w("HtmlHttpImageGetter", "image not loaded: " + source, e);
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = container.getWidth() > 0 ? container.getWidth() : bitmap.getWidth();
                        int height = bitmap.getHeight() * width / bitmap.getWidth();
                        holder.addLevel(1, 1, new BitmapDrawable(container.getResources(), bitmap));
                        holder.setBounds(0, 0, width, height);
                        holder.setLevel(1);
                        container.setText(container.getText());
                    }
                });
            }
        }).start();
        return holder;
    }
}
