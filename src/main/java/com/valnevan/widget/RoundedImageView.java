/*
 * Clips an ImageView's content to a rounded rectangle the size of the view on every draw.
 */
package com.valnevan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ly.utils.PhoneUtils;

/**
 * 圆角图片: 按 6dp 的圆角裁剪
 */
public class RoundedImageView extends ImageView {

    private static final int RADIUS_DP = 6;

    /**
     * Reused across draws so onDraw allocates nothing; both are reset before each use.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = PhoneUtils.dipToPixels(RADIUS_DP);
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // Save and restore bound the clip to the image drawing; the background, drawn by View
        // before onDraw runs, is not clipped.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
