/*
 * Base adapter that supplies WheelView rows as text views; subclasses give the item count and the
 * text of each item. getItem creates a row when none is passed in, either a centered TextView or a
 * view inflated from itemResource. It then fills the TextView it finds, which is either the row
 * itself or the child with id itemTextResource.
 */
package com.ly.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * WheelView 的文字项: 用布局 itemResource 中 id 为 itemTextResource 的 TextView 显示 getItemText;
 * itemResource 为 NO_RESOURCE 时用一个 TextView, itemTextResource 为 NO_RESOURCE 时项本身就是 TextView
 */
public abstract class AbstractWheelTextAdapter {

    public static final int NO_RESOURCE = 0;

    protected Context context;
    private final int itemResource;
    private int itemTextResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            if (itemResource == NO_RESOURCE) {
                TextView textView = new TextView(context);
                textView.setGravity(Gravity.CENTER);
                view = textView;
            } else {
                // Inflates with the parent to get layout params but does not attach the view,
                // because WheelView adds the row itself.
                view = LayoutInflater.from(context).inflate(itemResource, parent, false);
            }
        }
        // The cast requires the row itself, or the view found by itemTextResource, to be a
        // TextView.
        TextView textView = (TextView) (itemTextResource == NO_RESOURCE ? view : view.findViewById(itemTextResource));
        textView.setText(getItemText(index));
        return view;
    }
}
