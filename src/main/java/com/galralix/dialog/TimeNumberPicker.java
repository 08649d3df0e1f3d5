/*
 * Restyles the text field inside a NumberPicker: every addView overload passes the new child to
 * updateView, which gives any EditText black text at 18sp.
 */
package com.galralix.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

public class TimeNumberPicker extends NumberPicker {


    public TimeNumberPicker(Context context) {
        super(context);
    }

    public TimeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Restyling runs after super.addView in each overload, so every child passes through
        // updateView whenever it is added; children other than EditText are left untouched.
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    /**
     * 更改NumberPicker字体大小颜色
     */
    public void updateView(View child) {
        if (child instanceof EditText) {
            ((EditText) child).setTextColor(Color.parseColor("#000000"));
            ((EditText) child).setTextSize(18);
        }
    }

}
