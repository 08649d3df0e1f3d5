/*
 * Shows each string as the text of an item_string_center row: ParentAdapter calls deal for every
 * row, which copies the string unchanged into the holder's name view.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;

import java.util.List;

public class StringCenterAdapter extends ParentAdapter<String, StringCenterAdapter.ViewHolder> {
    public StringCenterAdapter(View vv, List<String> list) {
        super(vv, list, R.layout.item_string_center);
    }

    @Override
    public void deal(String data, ViewHolder holder, int i, View view) {
        holder.name.setText(data);
    }

    public class ViewHolder {
        private TextView name;
    }
}
