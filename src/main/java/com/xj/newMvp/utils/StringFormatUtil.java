/*
 * Wraps text in a SpannableStringBuilder with each non-overlapping occurrence of a keyword tinted
 * by a color resource. Construct it, call fillColor(), then getResult(); before fillColor() the
 * result is null.
 */
package com.xj.newMvp.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 把文字里出现的关键字染成指定颜色（颜色资源）
 */
public class StringFormatUtil {

    private final Context context;
    private final String text;
    private final String highlight;
    private final int color;
    private SpannableStringBuilder result;

    public StringFormatUtil(Context context, String text, String highlight, int color) {
        this.context = context;
        // Null text becomes empty, so indexOf and the builder never receive null.
        this.text = text == null ? "" : text;
        this.highlight = highlight;
        this.color = color;
    }

    public StringFormatUtil fillColor() {
        result = new SpannableStringBuilder(text);
        if (highlight == null || highlight.length() == 0) {
            return this;
        }
        int value = context.getResources().getColor(color);
        int start = text.indexOf(highlight);
        while (start >= 0) {
            result.setSpan(new ForegroundColorSpan(value), start, start + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes after the whole match, so overlaps are skipped: in "aaa" with
            // "aa", only characters 0–2 are colored.
            start = text.indexOf(highlight, start + highlight.length());
        }
        return this;
    }

    public SpannableStringBuilder getResult() {
        return result;
    }
}
