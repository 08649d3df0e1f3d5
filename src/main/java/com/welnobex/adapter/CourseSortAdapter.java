/*
 * Lists sort option names and colours the row at the selected position with the theme colour,
 * every other row with color_333333. Callers move the highlight through setSelect, and the new
 * colours only appear once rows are rebound, which setSelect itself does not trigger.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

public class CourseSortAdapter extends ComRecyclerViewAdapter<String> {

    /**
     * Position index of the highlighted row; starts at the first row.
     */
    private int select = 0;

    public CourseSortAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas, R.layout.adapter_course_sort);
    }

    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void convert(RecyclerViewHolder holder, String item, int position) {
        TextView tvName = holder.getView(R.id.tv_name);

        tvName.setText(item);

        if (position == select) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.theme));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }
    }
}
