/*
 * Shows a full-height filter popup with three toggles: fee, free and special. Their on/off state
 * lives in three booleans, and initView draws each toggle with either an outlined or a plain
 * background. A toggle click flips its flag and redraws, and reset clears all three. Confirm folds
 * the fee and free flags into one type code, passes it with the special flag to the
 * OnScreenListener and closes the popup.
 */
package com.welnobex.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.xj.divineloveparadise.R;

import razerdp.basepopup.BasePopupWindow;

public class CourseScreenPopupWindow extends BasePopupWindow {
    private Context context;
    TextView tvFee;
    TextView tvFree;
    TextView tvSpecial;
    private boolean isFree = false;
    private boolean isFee = false;
    private boolean isSpecial = false;
    private OnScreenListener onScreenListener;

    public CourseScreenPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnScreenListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    private void init() {
        setBackground(Color.parseColor("#00000000"));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // initView touches the three text views, so they must be bound before the constructor
        // reaches init. With every flag false, it draws all three with the plain background.
        initView();
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_course_screen);
        ButterKnife.bind(this, v);
        return v;
    }

    private void initView() {
        // Selected toggles get bg_dff1fb_line_999999_3dp and unselected ones get
        // bg_f6f6f6_round_3dp. Every call redraws all three, whichever flag changed.
        if (isFee) {
            tvFee.setBackgroundResource(R.drawable.bg_dff1fb_line_999999_3dp);
        } else {
            tvFee.setBackgroundResource(R.drawable.bg_f6f6f6_round_3dp);
        }
        if (isFree) {
            tvFree.setBackgroundResource(R.drawable.bg_dff1fb_line_999999_3dp);
        } else {
            tvFree.setBackgroundResource(R.drawable.bg_f6f6f6_round_3dp);
        }
        if (isSpecial) {
            tvSpecial.setBackgroundResource(R.drawable.bg_dff1fb_line_999999_3dp);
        } else {
            tvSpecial.setBackgroundResource(R.drawable.bg_f6f6f6_round_3dp);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface OnScreenListener {
        /**
         * type is 0, 1 or 2 as built on confirm, and isHot receives the special flag.
         */
        void screen(int type, boolean isHot);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_fee://收费
                isFee = !isFee;
                initView();
                break;
            case R.id.tv_free://免费
                isFree = !isFree;
                initView();
                break;
            case R.id.tv_special://特权
                isSpecial = !isSpecial;
                initView();
                break;
            case R.id.tv_reset:
                isFee = false;
                isFree = false;
                isSpecial = false;
                initView();
                break;
            case R.id.tv_confirm:
                // Fee and free form one choice: only free gives 2, only fee gives 1, and both or
                // neither give 0.
                int type = 0;
                if (isFree && !isFee) {
                    type = 2;
                } else if (isFee && !isFree) {
                    type = 1;
                }
                // The listener is called without a null check, so setOnScreenListener must be
                // called before confirm can be clicked.
                onScreenListener.screen(type, isSpecial);
                dismiss();
                break;
        }
    }

}
