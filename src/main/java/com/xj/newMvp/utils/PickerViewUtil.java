/*
 * Builds a bottom-anchored dialog with a confirm label above a NumberPicker whose rows show the
 * given strings. Tapping the label records a choice, dismisses the dialog, then reports the picked
 * index. Any other dismissal, such as the back key, reports through OnDissmiss instead. A shared
 * one-element flag lets the dismiss listener tell the two cases apart.
 */
package com.xj.newMvp.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

/**
 * 底部滚轮选择框
 */
public class PickerViewUtil {

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    public interface OnDissmiss {
        void dismiss();
    }

    /**
     * 点"确定"回调选中的位置；没有选就关掉时回调 OnDissmiss
     */
    public static void alertBottomWheelOption(Activity activity, List<String> list,
                                              final OnWheelViewClick click, final OnDissmiss onDissmiss) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        final TextView sure = new TextView(activity);
        sure.setText("确定");
        sure.setGravity(Gravity.END);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        sure.setPadding(padding, padding, padding, padding);
        final NumberPicker picker = new NumberPicker(activity);
        // Blocking descendant focus keeps the picker's inner edit field from taking focus and
        // raising the keyboard, so rows change only by scrolling.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // An empty list leaves the picker's default range and labels untouched.
        if (!list.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(list.size() - 1);
            // The displayed values must match the range length, max − min + 1 = list.size(); for
            // example, three strings give indices 0 to 2.
            picker.setDisplayedValues(list.toArray(new String[list.size()]));
        }
        picker.setWrapSelectorWheel(false);
        layout.addView(sure);
        layout.addView(picker);
        dialog.setContentView(layout);
        // This is an array rather than a local boolean because the anonymous listeners can capture
        // only effectively final variables. It is set before dismiss() runs, so the dismiss
        // listener sees the choice.
        final boolean[] chosen = {false};
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chosen[0] = true;
                dialog.dismiss();
                // The value is read after dismissing; the picker keeps its state, so the index is
                // still the one showing when the label was tapped.
                click.onClick(v, picker.getValue());
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (!chosen[0] && onDissmiss != null) {
                    onDissmiss.dismiss();
                }
            }
        });
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // Applied after show() so the dialog spans the full width at content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
