/*
 * Bottom-anchored dialog that lets the user pick a start hour and an end hour for rest time from
 * two pickers limited to 0–23. The initial values come from shared preferences, with defaults when
 * nothing is stored. Confirming writes both values back. Cancelling posts an EventBus string event
 * and saves nothing. The window is resized and made transparent inside onCreateView, after the
 * views are bound.
 */
package com.galralix.dialog;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renridor.constant.SharedPreferencesUtil;
import com.xj.divineloveparadise.R;
import com.xj.divineloveparadise.databinding.DialogTimepickerBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置休息时间: 选开始、结束的钟点(0-23 点), 确定时保存; 取消时发出 "refresh_sleep_time", 让开关关回去
 */
public class TimePickerDialog extends DialogFragment {

    private static final String SLEEP_START = "sleep_start";
    private static final String SLEEP_END = "sleep_end";

    private DialogTimepickerBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout params from the XML are dropped, so the window
        // params set below decide the dialog's size.
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.dialog_timepicker, null));
        // Defaults 22 and 8 give a 22:00 to 08:00 span until the user saves. Stored values are
        // expected to lie in the 0–23 range that initPicker sets.
        initPicker(mBinding.npStart, SharedPreferencesUtil.getInt(SLEEP_START, 22));
        initPicker(mBinding.npEnd, SharedPreferencesUtil.getInt(SLEEP_END, 8));
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pickers are read at click time, so the saved hours are exactly what is
                // displayed, for example start 23 and end 7.
                SharedPreferencesUtil.saveInt(SLEEP_START, mBinding.npStart.getValue());
                SharedPreferencesUtil.saveInt(SLEEP_END, mBinding.npEnd.getValue());
                dismiss();
            }
        });
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is a plain String, so subscribers must match on this exact text. The
                // stored hours stay unchanged.
                EventBus.getDefault().post("refresh_sleep_time");
                dismiss();
            }
        });
        // getDialog() is already set when onCreateView runs only if the fragment is shown as a
        // dialog. Full width with BOTTOM gravity turns it into a bottom sheet, and the transparent
        // background lets the layout's own shape show.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return mBinding.getRoot();
    }

    /**
     * Bounds are set before the value so the value falls in range. The 0–23 limits make each value
     * an hour of the day.
     */
    private void initPicker(TimeNumberPicker picker, int value) {
        picker.setMinValue(0);
        picker.setMaxValue(23);
        picker.setValue(value);
    }
}
