/*
 * Shows a 0–5 rating as five stars and lets a tap set it. Both setters clamp the value into range
 * and redraw. onTouchEvent turns the lift-off point into a whole score, and onDraw fills that many
 * stars from the left, using the rounded score.
 */
package com.xj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五角星评分（0 到 5 分），点击某颗星即评为该分
 */
public class StarView extends View {

    private static final int STAR_COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private double starScore;

    public StarView(Context context) {
        super(context);
    }

    public StarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示的星数
     */
    public int getStarScore() {
        // Rounds half-up, so a stored 2.5 reads as 3, which matches the number of filled stars.
        return (int) Math.round(starScore);
    }

    public void setStarScore(int starScore) {
        setStarScore((double) starScore);
    }

    public void setStarScore(double starScore) {
        this.starScore = Math.max(0, Math.min(STAR_COUNT, starScore));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Touch x maps to the star cell it falls in, rounded up. Width 500 and x 230 give 2.3,
            // so the score is 3; an x beyond the width is clamped to 5.
            setStarScore(Math.ceil(event.getX() * STAR_COUNT / getWidth()));
        }
        // Returning true for every event, including the down, is what makes the later ACTION_UP
        // reach this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STAR_COUNT;
        float r = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            paint.setColor(i < Math.round(starScore) ? Color.parseColor("#ffb400") : Color.parseColor("#dddddd"));
            drawStar(canvas, cell * i + cell / 2f, getHeight() / 2f, r);
        }
    }

    private void drawStar(Canvas canvas, float cx, float cy, float r) {
        path.reset();
        for (int i = 0; i < 10; i++) {
            // Ten vertices alternate between the outer radius and 0.4 of it, starting at the top
            // and stepping 36 degrees. y is subtracted because canvas y grows downward.
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy - (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
