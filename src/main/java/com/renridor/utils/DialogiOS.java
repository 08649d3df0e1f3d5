/*
 * Builds a bottom dialog afresh on each show call: one 50 dp centred text row per title, then a
 * grey cancel row, stacked in a white vertical layout pinned to the bottom of the window at full
 * width. The chained setters only affect dialogs shown after them. Clicking a title row dismisses
 * the dialog and then reports that row's index and text to the listener, if one is set; the cancel
 * row and a touch outside only close it.
 */
package com.renridor.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS 式的底部选项框: 每个标题一行, 最下面是"取消"; 点选项时关闭并回调它的位置和标题
 */
public class DialogiOS {

    public interface OnDialogItemClickListener {
        void onItemClick(int position, String title);
    }

    private final Context context;
    /**
     * Starts empty, so show without setTitles gives a dialog with only the cancel row.
     */
    private List<String> titles = new ArrayList<String>();
    /**
     * Read by newItem for every row, the cancel row included, as the text size in sp.
     */
    private int textSize = 16;
    private OnDialogItemClickListener listener;

    public DialogiOS(Context context) {
        this.context = context;
    }

    public DialogiOS setTitles(List<String> titles) {
        this.titles = titles;
        return this;
    }

    /**
     * 文字大小, sp
     */
    public DialogiOS setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public DialogiOS setOnItemClickListener(OnDialogItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < titles.size(); i++) {
            // The loop counter changes, so each click handler captures its own final copy of the
            // index.
            final int position = i;
            TextView item = newItem(titles.get(i));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // With no listener set, a click just closes the dialog.
                    if (listener != null) {
                        listener.onItemClick(position, titles.get(position));
                    }
                }
            });
            layout.addView(item);
        }
        TextView cancel = newItem("取消");
        cancel.setTextColor(Color.GRAY);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        layout.addView(cancel);

        // Android requires window features to be requested before content is set, so this must
        // stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // Window placement is set after the content: bottom edge, screen width, height wrapping
        // the rows.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private TextView newItem(String text) {
        TextView item = new TextView(context);
        item.setText(text);
        item.setTextSize(textSize);
        item.setGravity(Gravity.CENTER);
        // Every row is a fixed 50 dp tall, converted to pixels; LinearLayout params because rows
        // go into the vertical LinearLayout.
        item.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                PhoneUtils.dipToPixels(50)));
        return item;
    }
}
