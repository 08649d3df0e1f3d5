/*
 * A text span that passes taps to a TextColorAndListentUtil.ClickListener with the index it was
 * built with, drawing its text white without the usual link underline.
 */
package com.ly.utils;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class Clickable extends ClickableSpan implements View.OnClickListener {
    private int position;
    private final TextColorAndListentUtil.ClickListener clickListener;

    public Clickable(TextColorAndListentUtil.ClickListener clickListener,int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        clickListener.click(position);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first, so the default link styling it applies is then overridden by the color
        // and underline settings below.
        super.updateDrawState(ds);
        ds.setColor(Color.WHITE); // 设置文字颜色
        // 去掉下划线
        ds.setUnderlineText(false);
    }
}
