/*
 * Text field that drops emoji-like characters from every edit by adding one InputFilter after the
 * filters it already has. Each constructor runs init after the superclass constructor has applied
 * XML attributes, so filters set there are copied over and still run.
 */
package com.xj.activity.tab3;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 不能输入表情符号的输入框
 */
public class NoEmojiEditText extends EditText {

    public NoEmojiEditText(Context context) {
        super(context);
        init();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // sb stays null until a char is dropped, and a null result keeps the source as
                // typed. Example: "a", a surrogate pair, "b": sb becomes "a" at the high
                // surrogate, the low one is skipped, and the result is "ab".
                StringBuilder sb = null;
                for (int i = start; i < end; i++) {
                    if (isEmoji(source.charAt(i))) {
                        if (sb == null) {
                            sb = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (sb != null) {
                        sb.append(source.charAt(i));
                    }
                }
                return sb == null ? null : sb;
            }
        };
        setFilters(filters);
    }

    /**
     * 代理对（大多数表情）及杂项符号区的字符算作表情
     */
    static boolean isEmoji(char c) {
        // Checked one UTF-16 char at a time, so both halves of every supplementary character are
        // removed, emoji or not.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27bf) || c == 0xfe0f || c == 0x200d;
    }
}
