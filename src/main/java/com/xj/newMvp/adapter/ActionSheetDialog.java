/*
 * Builds a bottom action sheet in code. builder creates the dialog and a vertical layout with a
 * hidden title row, and the setters and addSheetItem chain on that state. show appends the cancel
 * row and displays the sheet. builder must run before any other method, since every one of them
 * uses the dialog or the layout it creates.
 */
package com.xj.newMvp.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 底部弹出的选项单：标题、若干选项（点击回调其序号，从 1 起）和"取消"
 */
public class ActionSheetDialog {

    public enum SheetItemColor {
        /**
         * Hex color strings, parsed by Color.parseColor when a row is built.
         */
        Blue("#037BFF"), Red("#FD4A2E"), Black("#1a1a1a");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout layout;
    private TextView tvTitle;
    /**
     * Number of items added since builder; it gives each item its callback index.
     */
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    public ActionSheetDialog builder() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The title row is created up front but stays hidden unless setTitle is called.
        tvTitle = newItem("", "#8f8f8f");
        tvTitle.setVisibility(View.GONE);
        layout.addView(tvTitle);
        // Resetting here restarts the numbering at 1 for each builder call.
        count = 0;
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Pre-increment numbers items from 1, so the first, second and third items report 1, 2 and
        // 3.
        final int which = ++count;
        // A null color falls back to Blue.
        TextView item = newItem(name, (color == null ? SheetItemColor.Blue : color).color);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, a tap still dismisses the sheet.
                if (listener != null) {
                    listener.onClick(which);
                }
                dialog.dismiss();
            }
        });
        layout.addView(item);
        return this;
    }

    public void show() {
        // The cancel row is added in show, so it always comes after every item.
        TextView cancel = newItem("取消", SheetItemColor.Black.color);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(cancel);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
        // The window spans the full width and wraps the height of its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private TextView newItem(String text, String color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setGravity(Gravity.CENTER);
        // 14 dp converted to pixels; at a density of 2.0 this gives 28 px on every side.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }
}
