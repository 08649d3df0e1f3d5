/*
 * Produces a circular bitmap whose diameter is the source's shorter side. outWidth and outHeight
 * are not used, so the result size follows the source. The config passed in fixes the output
 * format and forms part of the cache id.
 */
package org.pelvenix.skutils.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide圆形显示: 按中心裁成正方形后画成圆
 */
public class GlideCircleTransform extends BitmapTransformation {

    private final Bitmap.Config config;

    public GlideCircleTransform(Context context, Bitmap.Config config) {
        super(context);
        this.config = config;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // Example: a 200x100 source gives size 100, x 50 and y 0, so the circle shows columns 50
        // to 149.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        // A bitmap of matching size and config is reused from Glide's pool when one is free.
        Bitmap result = pool.get(size, size, config);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, config);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // 把源图的中心正方形移到结果的原点
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.setTranslate(-x, -y);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + config;
    }
}
