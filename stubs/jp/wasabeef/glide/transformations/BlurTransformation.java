// Stand-in for glide-transformations 2.x's BlurTransformation(Context) (jp.wasabeef.glide.transformations), a
// Glide 3 BitmapTransformation: blurs the image with three box-blur passes (radius 25 px) in plain Java.
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Runs a running-sum box average along rows, then columns, three times, which approximates a
 * Gaussian; the window is clipped at edges, so the first pixel averages 26 pixels, not 51, and
 * outWidth and outHeight are ignored.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int RADIUS = 25;

    public BlurTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        int[] pixels = new int[w * h];
        toTransform.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, 1, w);   // along the rows
            boxBlur(tmp, pixels, h, w, w, 1);   // along the columns
        }
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /** Averages each pixel with its RADIUS neighbours on either side along lines of length len (a running sum). */
    private static void boxBlur(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            int[] sum = new int[4];
            int from = 0;
            int to = -1;
            for (int i = 0; i < len; i++) {
                while (to < Math.min(len - 1, i + RADIUS)) {
                    add(sum, in[base + ++to * step], 1);
                }
                while (from < i - RADIUS) {
                    add(sum, in[base + from++ * step], -1);
                }
                int n = to - from + 1;
                out[base + i * step] = (sum[0] / n) << 24 | (sum[1] / n) << 16 | (sum[2] / n) << 8 | (sum[3] / n);
            }
        }
    }

    private static void add(int[] sum, int c, int sign) {
        sum[0] += sign * (c >>> 24);
        sum[1] += sign * ((c >> 16) & 0xff);
        sum[2] += sign * ((c >> 8) & 0xff);
        sum[3] += sign * (c & 0xff);
    }

    @Override
    public String getId() {
        return "BlurTransformation(radius=" + RADIUS + ")";
    }
}
