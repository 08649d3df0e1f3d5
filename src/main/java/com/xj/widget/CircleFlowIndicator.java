/*
 * Draws one dot per item in the attached ViewFlow's adapter and paints the dot at the last
 * reported position white. setViewFlow resets that position to 0 and onSwitched updates it; both
 * only store state and invalidate, and onDraw reads the adapter count again on each draw.
 */
package com.xj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * ViewFlow 的圆点指示器，当前页的点为白色
 */
public class CircleFlowIndicator extends View implements FlowIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewFlow viewFlow;
    private int current;

    public CircleFlowIndicator(Context context) {
        super(context);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewFlow(ViewFlow view) {
        viewFlow = view;
        current = 0;
        invalidate();
    }

    @Override
    public void onScrolled(int h, int v, int oldh, int oldv) {
    }

    @Override
    public void onSwitched(View view, int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = (viewFlow == null || viewFlow.getAdapter() == null) ? 0 : viewFlow.getAdapter().getCount();
        if (count == 0) {
            return;
        }
        float r = getHeight() / 4f;
        float gap = r * 4;
        // The dot radius is a quarter of the height and centres sit one full height apart, so the
        // row is centred. For example, width 300, height 20 and 3 dots give r 5, gap 20 and
        // centres at 130, 150 and 170.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : Color.parseColor("#80ffffff"));
            canvas.drawCircle(start + gap * i, getHeight() / 2f, r, paint);
        }
    }
}
