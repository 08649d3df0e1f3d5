/*
 * An abstract quantity stepper for the shopping cart, built in code from styled attributes: a
 * minus button, a divider, a numeric EditText starting at 1, a second divider and a plus button.
 * onMeasure sizes the row from its children, and onLayout places them by hand, giving the field
 * whatever width the buttons leave. The view registers itself as the click, touch, focus and
 * editor listener. Only onTouch is written here, so concrete subclasses must supply onClick,
 * onFocusChange and onEditorAction.
 */
package com.xj.newMvp.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;

/**
 * 描述：购物车购买数量View
 */

public abstract class BaseAmountView extends LinearLayout implements View.OnTouchListener, View.OnFocusChangeListener
        , View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * button宽度
     **/
    private int btnWidth;
    /**
     * 分割线宽度
     **/
    private int dividerWidth;

    /**
     * When true, onTouch leaves the field's touch-mode focusability alone; it is set through
     * setList.
     */
    protected boolean isList;

    protected EditText mEditText;
    protected TextView mBtnInc;
    protected TextView mBtnDec;

    /**
     * This flag is static, so one value is shared by every instance of every subclass.
     */
    public static boolean isSelectAll;

    public BaseAmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public BaseAmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(final AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseAmountView);
        // Values are read by index. btnWidth defaults to 120 px and dividerWidth to 2 px, and
        // onLayout reuses both to reserve room on the right of the field.
        btnWidth = typedArray.getLayoutDimension(2, 120);
        dividerWidth = typedArray.getLayoutDimension(5, 2);
        int amountTextColor = typedArray.getColor(6, Color.BLACK);
        int eTextSize = typedArray.getDimensionPixelSize(7, 0);
        int dividerMargin = typedArray.getLayoutDimension(4, 0);
        int btnTextSize = typedArray.getDimensionPixelSize(1, 0);
        int btnTextColor = typedArray.getColor(0, Color.BLACK);

        setGravity(Gravity.CENTER_VERTICAL);
        setFocusableInTouchMode(true);
        setFocusable(true);

        // The order of these calls fixes the child indices: 0 is minus, 1 a divider, 2 the field,
        // 3 a divider and 4 plus. onLayout places children strictly in that index order.
        mBtnDec = createBtn(R.id.amount_dec, "-", R.drawable.goodscar_1, btnTextSize, btnTextColor);
        createDivider(dividerMargin);

        mEditText = createEditText(amountTextColor, eTextSize);
        createDivider(dividerMargin);

        mBtnInc = createBtn(R.id.amount_inc, "+", R.drawable.goodscar_3, btnTextSize, btnTextColor);

        typedArray.recycle();
    }

    /**
     * Lets LinearLayout measure first, then overrides the result wherever the parent gave an
     * AT_MOST bound. A bounded width becomes the sum of the child widths, and a bounded height
     * becomes the tallest child. When neither spec is AT_MOST, the measurement from LinearLayout
     * stands.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Measures every child against the row's own specs, so getMaxChildHeight and getTotalWidth
        // add up current sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // 获得它的父容器为它设置的测量模式和大小
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            int maxChildHeight = getMaxChildHeight();
            int totalChildWidth = getTotalWidth();
            setMeasuredDimension(totalChildWidth, maxChildHeight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            int totalWidth = getTotalWidth();
            setMeasuredDimension(totalWidth, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, getMaxChildHeight());
        }
    }

    /**
     * 求所有子View的最大高度
     *
     * @return 子View的最大高度
     */
    private int getMaxChildHeight() {
        int childCount = getChildCount();
        int maxChildHeight = 0;
        int childHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childHeight = childView.getMeasuredHeight();
            if (childHeight > maxChildHeight) {
                maxChildHeight = childView.getMeasuredHeight();
            }
        }
        return maxChildHeight;
    }

    /**
     * 求所有子View的宽度和
     *
     * @return 子View的宽度和
     */
    private int getTotalWidth() {
        int childCount = getChildCount();
        int width = 0;
        int childWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childWidth = childView.getMeasuredWidth();
            width += childWidth;
        }
        return width;
    }

    /**
     * Overrides LinearLayout's placement and lays the children out left to right. Each child
     * starts where the previous one ended, and all span the full height b - t.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childCount = getChildCount();
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        View childView;
        for (int i = 0; i < childCount; i++) {
            childView = getChildAt(i);
            if (childView.getId() == R.id.amount_edit) {
                left = right;
                // The EditText fills the remaining space, ending one button plus one divider
                // before the right edge. With a width of 400, btnWidth=120 and dividerWidth=2 it
                // ends at 278.
                right = (r - l) - (btnWidth + dividerWidth);
            } else {
                // Buttons and dividers take their measured width, so the trailing divider and plus
                // button reach the right edge only when they measure dividerWidth and btnWidth.
                // For example, a 120-wide minus button and a 2-wide divider start the field at
                // 122.
                left = right;
                right += childView.getMeasuredWidth();
            }
            top = 0;
            bottom = b - t;
            childView.layout(left, top, right, bottom);
        }
    }

    public void setList(boolean isSelect) {
        this.isList = isSelect;
    }

    /**
     * Each button is fixed at btnWidth wide and full height, gets the given id that tells the two
     * apart, and is appended as the next child.
     */
    private TextView createBtn(int id, String text, int resId, int btnTextSize, int btnTextColor) {
        TextView btn = new TextView(this.getContext());
        LayoutParams params = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btn.setLayoutParams(params);
        btn.setText(text);
        btn.setId(id);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        btn.setTextColor(btnTextColor);
        btn.setGravity(Gravity.CENTER);
        btn.setBackgroundDrawable(getContext().getResources().getDrawable(resId));
        btn.setOnClickListener(this);
        addView(btn);
        return btn;
    }

    private EditText createEditText(int textColor, int editTextSize) {
        EditText editText = new EditText(getContext());

        editText.setId(R.id.amount_edit);
        editText.setGravity(Gravity.CENTER);

        editText.setTextColor(textColor);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSize);
        editText.setSingleLine();
        // The field starts at 1 and accepts digits only, at most 12 characters. Because it selects
        // all on focus, typing replaces the whole number.
        editText.setText(String.valueOf(1));

        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        editText.setSelectAllOnFocus(true);

        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        editText.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.goodscar_2));
        editText.setPadding(0, 0, 0, 0);
        editText.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // The view itself handles touch, focus and the IME Done action on the field.
        editText.setOnTouchListener(this);
        editText.setOnFocusChangeListener(this);
        editText.setOnEditorActionListener(this);
        addView(editText);

        return editText;
    }

    /**
     * Each divider is a grey line dividerWidth wide, inset top and bottom by dividerMargin. It is
     * wrapped in a LinearLayout that carries the same background drawable as the field.
     */
    private void createDivider(int dividerMargin) {
        LinearLayout layout = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        layout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.goodscar_2));

        View divider = new View(getContext());
        LayoutParams dividerParams = new LayoutParams(dividerWidth, LayoutParams.MATCH_PARENT);
        dividerParams.setMargins(0, dividerMargin, 0, dividerMargin);
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(Color.parseColor("#cccccc"));

        layout.addView(divider);
        addView(layout);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On a finger-down on the unfocused field, outside list mode, the field is made focusable
        // in touch mode so the tap can focus it.
        if (v.getId() == R.id.amount_edit) {
            if (!isList) {
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        && !mEditText.isFocused()) {
                    mEditText.setFocusableInTouchMode(true);
                }
            }
        }
        // Returning false hands the event on to the EditText's own handling, so focusing, cursor
        // placement and selection still happen.
        return false;
    }

}
