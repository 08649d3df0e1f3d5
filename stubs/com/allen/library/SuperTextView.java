// Stand-in for SuperTextView (com.allen.library): a settings-style row. On the left an icon and up to three
// stacked texts (top, middle, bottom), a centred text, and on the right a text over a bottom text, an icon, a check
// box and a switch. Each part shows once it is given something; the texts may also come from the layout attributes
// sLeftTextString, sCenterTextString and sRightTextString, and sRightViewType (checkbox, switchBtn) shows the check
// box or the switch. The shape selector colours fill the background, the pressed one while the row is pressed.
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Lays the row out as a RelativeLayout holding a left row (an icon and a column of three texts), a
 * centred text, and a right row (a column of three texts, an icon, a check box and a switch), with
 * every part starting GONE. The text, icon, check box and switch setters, and the two icon
 * getters, make their part visible, so a part shows only once code or the layout touches it. Each
 * shape colour setter rebuilds the pressed/default background, and a colour not yet set is 0,
 * which is transparent.
 */
public class SuperTextView extends RelativeLayout {

    public interface OnCheckBoxCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private final ImageView leftIcon;
    private final TextView leftTop;
    private final TextView left;
    private final TextView leftBottom;
    private final TextView center;
    private final TextView rightTop;
    private final TextView right;
    private final TextView rightBottom;
    private final ImageView rightIcon;
    private final CheckBox checkBox;
    private final Switch switchView;
    private int shapeNormalColor;
    private int shapePressedColor;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);

        LinearLayout leftRow = row(LinearLayout.HORIZONTAL);
        leftIcon = image(leftRow);
        LinearLayout leftColumn = column(leftRow);
        leftTop = text(leftColumn);
        left = text(leftColumn);
        leftBottom = text(leftColumn);
        addView(leftRow, params(RelativeLayout.ALIGN_PARENT_LEFT));

        center = new TextView(context);
        center.setVisibility(GONE);
        addView(center, params(RelativeLayout.CENTER_HORIZONTAL));

        LinearLayout rightRow = row(LinearLayout.HORIZONTAL);
        LinearLayout rightColumn = column(rightRow);
        rightColumn.setGravity(Gravity.END);
        rightTop = text(rightColumn);
        right = text(rightColumn);
        rightBottom = text(rightColumn);
        rightIcon = image(rightRow);
        checkBox = new CheckBox(context);
        checkBox.setVisibility(GONE);
        rightRow.addView(checkBox);
        switchView = new Switch(context);
        switchView.setVisibility(GONE);
        rightRow.addView(switchView);
        addView(rightRow, params(RelativeLayout.ALIGN_PARENT_RIGHT));

        // Only these four attributes are read, matched by their bare name in any namespace; the
        // library's other s-prefixed attributes, such as text colours and sizes, have no effect
        // here.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("sLeftTextString".equals(name)) {
                    show(left, attrString(attrs, i));
                } else if ("sCenterTextString".equals(name)) {
                    show(center, attrString(attrs, i));
                } else if ("sRightTextString".equals(name)) {
                    show(right, attrString(attrs, i));
                } else if ("sRightViewType".equals(name)) {
                    (attrs.getAttributeIntValue(i, 0) == 1 ? switchView : checkBox).setVisibility(VISIBLE);
                }
            }
        }
    }

    private String attrString(AttributeSet attrs, int index) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(index);
    }

    private LinearLayout row(int orientation) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(orientation);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    private LinearLayout column(LinearLayout parent) {
        LinearLayout column = row(LinearLayout.VERTICAL);
        parent.addView(column);
        return column;
    }

    private TextView text(LinearLayout parent) {
        TextView view = new TextView(getContext());
        view.setVisibility(GONE);
        parent.addView(view);
        return view;
    }

    private ImageView image(LinearLayout parent) {
        ImageView view = new ImageView(getContext());
        view.setVisibility(GONE);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        parent.addView(view, new LinearLayout.LayoutParams(size, size));
        return view;
    }

    private static RelativeLayout.LayoutParams params(int rule) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        return lp;
    }

    private SuperTextView show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(VISIBLE);
        return this;
    }

    public SuperTextView setLeftString(CharSequence text) {
        return show(left, text);
    }

    public SuperTextView setLeftTopString(CharSequence text) {
        return show(leftTop, text);
    }

    public SuperTextView setLeftBottomString(CharSequence text) {
        return show(leftBottom, text);
    }

    public SuperTextView setCenterString(CharSequence text) {
        return show(center, text);
    }

    public SuperTextView setRightString(String text) {
        return show(right, text);
    }

    public SuperTextView setRightTopString(CharSequence text) {
        return show(rightTop, text);
    }

    public SuperTextView setRightBottomString(CharSequence text) {
        return show(rightBottom, text);
    }

    public String getRightString() {
        return right.getText().toString();
    }

    public SuperTextView setRightTextColor(int color) {
        right.setTextColor(color);
        return this;
    }

    public TextView getLeftTextView() {
        return left;
    }

    public TextView getRightTextView() {
        return right;
    }

    public ImageView getLeftIconIV() {
        leftIcon.setVisibility(VISIBLE);
        return leftIcon;
    }

    public ImageView getRightIconIV() {
        rightIcon.setVisibility(VISIBLE);
        return rightIcon;
    }

    public SuperTextView setCbChecked(boolean checked) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setChecked(checked);
        return this;
    }

    public SuperTextView setCheckBoxCheckedChangeListener(final OnCheckBoxCheckedChangeListener listener) {
        checkBox.setVisibility(VISIBLE);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
        return this;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView.setVisibility(VISIBLE);
        switchView.setChecked(checked);
        return this;
    }

    public boolean getSwitchIsChecked() {
        return switchView.isChecked();
    }

    public SuperTextView setSwitchCheckedChangeListener(final OnSwitchCheckedChangeListener listener) {
        switchView.setVisibility(VISIBLE);
        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(buttonView, isChecked);
            }
        });
        return this;
    }

    public SuperTextView setShapeSelectorNormalColor(int color) {
        shapeNormalColor = color;
        return useShape();
    }

    public SuperTextView setShapeSelectorPressedColor(int color) {
        shapePressedColor = color;
        return useShape();
    }

    private SuperTextView useShape() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(shapePressedColor));
        background.addState(new int[0], new ColorDrawable(shapeNormalColor));
        setBackground(background);
        return this;
    }
}
