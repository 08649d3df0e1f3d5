/*
 * Static text helpers: null-tolerant emptiness and HTML parsing, e-mail checks, URL decoding,
 * fixed-decimal formatting and CJK detection. Span helpers restyle a TextView's current text, and
 * addPic inserts an image span into an EditText at the cursor.
 */
package com.ly.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StrikethroughSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Pattern;

/**
 * 文本工具
 */
public class TextUtils {

    /**
     * setTextColor 不指定颜色时用的颜色
     */
    private static final int DEFAULT_COLOR = Color.RED;

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static Spanned fromHtml(String html) {
        // Null becomes an empty string, so parsing never receives null.
        return Html.fromHtml(html == null ? "" : html);
    }

    /**
     * 邮箱格式是否正确
     */
    public static boolean checkCallEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * 按 UTF-8 做 URL 解码
     */
    public static String decode(String str) {
        try {
            // URLDecoder also turns plus signs into spaces, and a malformed percent escape throws
            // IllegalArgumentException.
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 保留一位小数
     */
    public static String getDecimalOne(double value) {
        // Uses the default locale, so the decimal mark can be a comma; 2.25 gives 2.3.
        return String.format("%.1f", value);
    }

    /**
     * 保留两位小数
     */
    public static String getDecimalTwo(double value) {
        // For example, 3.14159 gives 3.14.
        return String.format("%.2f", value);
    }

    /**
     * 是否含有汉字
     */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Checks one char at a time against the basic CJK block and Extension A only, so
            // characters outside those blocks, including ones stored as surrogate pairs, do not
            // count.
            Character.UnicodeBlock block = Character.UnicodeBlock.of(str.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) {
                return true;
            }
        }
        return false;
    }

    /**
     * 加删除线的文字(原价)
     */
    public static SpannableString setLineText(String text) {
        SpannableString span = new SpannableString(text);
        // The strikethrough covers the whole text.
        span.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * 把 textView 当前文字中 [start, end) 的部分变色
     */
    public static void setTextColor(TextView textView, int start, int end) {
        setTextColor(textView, start, end, DEFAULT_COLOR);
    }

    public static void setTextColor(TextView textView, int start, int end, int color) {
        // Copying into a SpannableString keeps the spans already on the text; the range must
        // satisfy 0 <= start <= end <= length, or setSpan throws IndexOutOfBoundsException.
        SpannableString span = new SpannableString(textView.getText());
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 两段文字变色: [start1, end1) 和 [start2, end2)
     */
    public static void setTextColor(TextView textView, int start1, int end1, int start2, int end2) {
        SpannableString span = new SpannableString(textView.getText());
        // Both ranges use the default red and may overlap.
        span.setSpan(new ForegroundColorSpan(DEFAULT_COLOR), start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(DEFAULT_COLOR), start2, end2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }

    /**
     * 在输入框光标处插入表情: 文字为 startTag + faceName + endTag, 显示为 drawable 资源 faceName 的图片
     */
    public static void addPic(Activity activity, EditText editText, String faceName, String startTag, String endTag) {
        String text = startTag + faceName + endTag;
        SpannableString span = new SpannableString(text);
        // getIdentifier returns 0 when no drawable has that name, and the tagged text is then
        // inserted as plain text.
        int resId = activity.getResources().getIdentifier(faceName, "drawable", activity.getPackageName());
        if (resId != 0) {
            Drawable drawable = activity.getResources().getDrawable(resId);
            // The image is a square 1.5 times the text size; for example, 40px text gives a 60px
            // icon.
            int size = (int) (editText.getTextSize() * 1.5f);
            drawable.setBounds(0, 0, size, size);
            // The image span covers the whole tagged text, so the tags stay in the editable text
            // while only the picture is drawn.
            span.setSpan(new ImageSpan(drawable), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        Editable editable = editText.getText();
        // getSelectionStart is -1 when there is no cursor, and the insert then goes to the start.
        editable.insert(Math.max(editText.getSelectionStart(), 0), span);
    }
}
