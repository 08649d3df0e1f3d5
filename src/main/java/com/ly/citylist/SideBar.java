/*
 * A vertical letter index bar with 27 slots, A to Z then #. onDraw splits the view height into 27
 * equal slots and paints one letter in each slot. dispatchTouchEvent maps the finger's y position
 * back to a slot. The field choose links the two: touch handling sets it to the slot under the
 * finger, or to -1 on release, then invalidates so onDraw paints that letter red and the others
 * gray.
 */
package com.ly.citylist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;

/**
 * 列表右侧的字母索引条: 手指按住的字母回调给 listener, 并显示在 setTextView 给的 TextView 中
 */
public class SideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textDialog;
    /**
     * Index into LETTERS of the highlighted letter; -1 means no letter is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(PhoneUtils.dipToPixels(12));
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float singleHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.RED : Color.GRAY);
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits a quarter slot above each slot's bottom. With a height of 540 each
            // slot is 20 px, so A is drawn at y 15 and # at y 535.
            canvas.drawText(LETTERS[i], x, singleHeight * (i + 1) - singleHeight / 4, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Truncates to a slot index. For example, y 95 on a 540 px bar gives 95 / 540 * 27 = 4.75,
        // so 4, which is E.
        int c = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else if (c != choose && c >= 0 && c < LETTERS.length) {
            // The listener and the popup are updated only when the finger reaches a different
            // letter. Indices past either end of the bar are ignored.
            choose = c;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[c]);
            }
            if (textDialog != null) {
                textDialog.setText(LETTERS[c]);
                textDialog.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Consuming every event keeps the following MOVE and UP events coming to this view.
        return true;
    }
}
