/*
 * Produces a rounded-corner copy of each bitmap Glide loads. The constructor converts a dp radius
 * to pixels once, transform hands the source to roundCrop, which paints it through a shader onto a
 * bitmap of the same size, and getId gives Glide a key that changes with the radius.
 */
package org.pelvenix.skutils.utils.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide圆角显示
 */

public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, derived from dp in the constructor.
     */
    private float radius = 0f;
    private Bitmap.Config config;

    public GlideRoundTransform(Context context, int dp, Bitmap.Config config) {
        super(context);
        this.config = config;
        // Uses the system display density rather than the passed context, so at density 3.0 the
        // default 4 dp becomes a 12 pixel radius.
        this.radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    public GlideRoundTransform(Context context) {
        this(context, 4, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the output keeps the source's dimensions.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of matching size and config when one exists, and otherwise
        // allocates a new one below.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), config);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), config);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        // The rect covers the whole source, so only the corners outside the rounded shape stay
        // unpainted.
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The radius is rounded to whole pixels, so 11.6 and 12.4 both give the same id ending in
        // 12.
        return getClass().getName() + Math.round(radius);
    }
}
