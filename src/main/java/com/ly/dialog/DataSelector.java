/*
 * Each call to show builds and shows a new dialog anchored at the bottom of the screen. It holds a
 * title bar with a confirm button above a five-row WheelView listing the given strings. The
 * wheel's adapter reads the caller's list directly rather than a copy. Pressing confirm closes the
 * dialog and reports the wheel's current index together with the string at that index.
 */
package com.ly.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;
import com.ly.wheel.widget.WheelView;
import com.ly.wheel.widget.adapters.AbstractWheelTextAdapter;

import java.util.List;

/**
 * 底部弹出的单列滚轮选择框, 点确定时回调所选的文字和位置; 列表为空时确定不回调
 */
public class DataSelector {

    public interface OkOnclickListener {
        void onClick(View view, String text, int position);
    }

    private final Context context;

    public DataSelector(Context context) {
        this.context = context;
    }

    public void show(final List<String> data, String title, final OkOnclickListener listener) {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int padding = PhoneUtils.dipToPixels(10);
        layout.setPadding(padding, padding, padding, padding);

        LinearLayout bar = new LinearLayout(context);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        // Zero width with weight 1 makes the title take all the space the button leaves.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        Button ok = new Button(context);
        ok.setText("确定");
        bar.addView(ok);
        layout.addView(bar);

        final WheelView wheel = new WheelView(context);
        wheel.setVisibleItems(5);
        wheel.setViewAdapter(new AbstractWheelTextAdapter(context, AbstractWheelTextAdapter.NO_RESOURCE,
                AbstractWheelTextAdapter.NO_RESOURCE) {
            @Override
            public int getItemsCount() {
                // A null list gives an empty wheel instead of throwing.
                return data == null ? 0 : data.size();
            }

            @Override
            protected CharSequence getItemText(int index) {
                return data.get(index);
            }
        });
        layout.addView(wheel);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes even when the callback is skipped or
                // throws.
                dialog.dismiss();
                if (listener != null && data != null && !data.isEmpty()) {
                    // The wheel's current item is the index into data, so position 2 reports
                    // data.get(2).
                    int position = wheel.getCurrentItem();
                    listener.onClick(v, data.get(position), position);
                }
            }
        });

        // Window features must be requested before setContentView adds content, so this order is
        // required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Closing the dialog with an outside tap never calls the listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The dialog spans the full width and is only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
