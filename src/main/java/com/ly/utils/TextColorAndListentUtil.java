/*
 * Builds one styled, clickable text from parallel lists, where index i gives the text, color and
 * size of segment i.
 */
package com.ly.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

/**
 * 把几段文字拼进一个 TextView, 每段有自己的颜色和字号(sp), 点击某段时回调它的序号
 */
public class TextColorAndListentUtil {

    public interface ClickListener {
        void click(int position);
    }

    public static void setText(Context context, TextView textView, List<String> textList, List<Integer> colorList,
                               List<Float> sizeList, ClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // textList drives the loop; colorList and sizeList must be at least as long, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < textList.size(); i++) {
            // Offsets come from the builder length before and after each append: texts ab and cde
            // get the ranges [0,2) and [2,5).
            int start = builder.length();
            builder.append(textList.get(i));
            int end = builder.length();
            // Clickable 会把文字画成白色, 先加它, 再加的颜色才能生效
            builder.setSpan(new Clickable(clickListener, i), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(colorList.get(i)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The float size is truncated, so 14.7 becomes 14, and true makes it
            // density-independent.
            builder.setSpan(new AbsoluteSizeSpan(sizeList.get(i).intValue(), true), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(builder);
        // LinkMovementMethod routes taps to the click spans; the transparent highlight hides the
        // tap background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}
