/*
 * A TextSwitcher that shows single-line text, sliding new text in from the bottom and the old out
 * the top. start rotates through a list of HTML strings on a timer via setHtmlText, while
 * setSpannableText instead styles two marked substrings through getSpannableString. Both setters
 * write into the hidden TextView and then flip to it, and currItem is shared by the timer and its
 * getter and setter, so setCurrItem changes where the rotation resumes.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

import java.util.List;

/**
 * 上下滚动切换文字的TextSwitcher，支持HTML文本
 */
public class AutoTextSwitcher extends TextSwitcher {

    private int mTextColor;
    private int mTextSize;
    private int mTime;
    private int currItem = 0;

    public AutoTextSwitcher(Context context) {
        super(context);
        init();
    }

    public AutoTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval comes from index 0 (3000 ms if unset), colour from 1 and pixel size from 2; the
        // one-argument constructor skips these, leaving all three at 0.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoTextSwitcher);
        mTextColor = a.getColor(1, Color.parseColor("#000000"));
        mTextSize = a.getDimensionPixelSize(2, 0);
        mTime = a.getInteger(0, 3 * 1000);
        init();
        a.recycle();
    }

    /**
     * 设置上下滚动的动画TextView
     *
     * @param context Context
     * @param s       String 设置文本
     * @param start   String 开始要标记的字符串
     * @param end     String 结束要标记的字符串
     */
    public void setSpannableText(Context context, String s, String start, String end) {

        TextView t = (TextView) getNextView();
        t.setText(getSpannableString(context, start, end, s), TextView.BufferType.SPANNABLE);
        showNext();
    }

    /**
     * 设置HTML 文本
     *
     * @param s String 需要标记HTML
     */
    public void setHtmlText(String s) {
        TextView t = (TextView) getNextView();
        // Html.fromHtml turns the markup into spans before the text is shown.
        t.setText(Html.fromHtml(s), TextView.BufferType.SPANNABLE);
        showNext();
    }

    public int getCurrItem() {
        return currItem;
    }

    /**
     * 设置当前是第几个文字广播
     */
    public void setCurrItem(int currItem) {
        this.currItem = currItem;
    }

    /**
     * 初始化
     */
    private void init() {
        setFactory(new ViewFactory() {

            @Override
            public View makeView() {
                TextView mText = new TextView(getContext());
                // Size is applied in raw pixels, matching getDimensionPixelSize in the
                // constructor.
                mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
                mText.setTextColor(mTextColor);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT);
                params.gravity = 4;
                mText.setLayoutParams(params);
                mText.setGravity(Gravity.CENTER_VERTICAL);
                mText.setSingleLine(true);
                return mText;
            }
        });
        Animation in = AnimationUtils.loadAnimation(getContext(),
                R.anim.switcher_in_bottom);
        Animation out = AnimationUtils.loadAnimation(getContext(),
                R.anim.switcher_out_top);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * @param context   Context
     * @param firstChar String 开始要标记的字符串
     * @param lastChar  String 结束要标记的字符串
     * @param resString String 设置标记的总字符串
     * @return SpannableString
     */
    private SpannableString getSpannableString(Context context, String firstChar, String lastChar, String resString) {
        // Styles the first occurrence of firstChar and the last occurrence of lastChar; both must
        // appear in resString, or indexOf returns -1 and setSpan throws. For "user sent a gift"
        // with "user" and "gift", the spans cover 0 to 4 and 12 to 16.
        int start = resString.indexOf(firstChar);
        int firstChars = firstChar.length();
        int end = start + firstChars;
        int lastStart = resString.lastIndexOf(lastChar);
        int lastEnd = lastStart + lastChar.length();
        SpannableString sp = new SpannableString(resString);
        sp.setSpan(new TextAppearanceSpan(context, R.style.spanTextBlue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(context, R.style.spanTextf3), lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * 开始轮播
     */
    public void start(final boolean isAdded, final List<String> list) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list is read at every tick, so changes to the same list object show up and
                // the modulo keeps a shrunk list in range; an empty list or isAdded false stops
                // the loop.
                if (isAdded && list.size() != 0) {
                    // Incremented before use, so from 0 a three-item list shows indexes 1, 2, 0, 1
                    // and so on.
                    currItem++;
                    currItem = currItem % list.size();
                    String comment = list.get(currItem);
                    setHtmlText(comment);

                    postDelayed(this, mTime);
                }
            }
        }, mTime);
    }
}
