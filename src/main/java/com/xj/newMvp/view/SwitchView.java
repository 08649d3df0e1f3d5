/*
 * A toggle drawn as a pill-shaped track with a white knob, which registers itself as its own click
 * listener. A click flips opened, redraws, then tells the listener which state was reached.
 * setOpened changes the state and redraws without notifying.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换开/关并通知监听
 */
public class SwitchView extends View implements View.OnClickListener {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // If an outside listener replaces this one, clicks stop toggling the switch.
        setOnClickListener(this);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The state flips before notifying, so isOpened() already matches the callback the
        // listener receives.
        setOpened(!opened);
        if (listener != null) {
            if (opened) {
                listener.toggleToOn(this);
            } else {
                listener.toggleToOff(this);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(opened ? Color.parseColor("#4cd864") : Color.parseColor("#e5e5e5"));
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob sits 2 px inside the track: a height of 40 gives a radius of 18, centered 20 px
        // from the left or right edge.
        float r = h / 2 - 2;
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, r, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(View view);

        void toggleToOff(View view);
    }
}
