/*
 * Supplies the category names as plain TextView rows built in code, coloring the row at selectItem
 * differently from the rest.
 */
package com.xj.newMvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 分类页左侧的一级分类菜单，选中的一行白底突出显示
 */
public class MenuAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> data;
    /**
     * Index of the highlighted row; the first row starts highlighted.
     */
    private int selectItem = 0;

    public MenuAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Only stores the index and does not notify the list, so the caller must refresh the list for
     * the highlight to move.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are assumed to be TextViews made by this method.
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            // Each row is 50 dp tall; at a density of 3.0 that is 150 px.
            int height = (int) (50 * context.getResources().getDisplayMetrics().density);
            tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        tv.setText(data.get(position));
        boolean selected = position == selectItem;
        // Both colors are set on every bind, so a recycled row does not keep another row's
        // highlight.
        tv.setBackgroundColor(selected ? Color.WHITE : Color.parseColor("#f4f4f4"));
        tv.setTextColor(selected ? Color.parseColor("#ff4081") : Color.parseColor("#333333"));
        return tv;
    }
}
