/*
 * Shows category labels as chips and marks one chosen index with the theme colour and an outlined
 * background, while every other chip gets grey text and a plain rounded background.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

public class CourseClassAdapter extends ComRecyclerViewAdapter<String> {


    /**
     * -1 selects no chip, since positions start at 0.
     */
    private int select = -1;

    /**
     * Only stores the index. Nothing redraws until the caller notifies the adapter, for example
     * with notifyDataSetChanged.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public CourseClassAdapter(Context context, List<String> texts) {
        super(context, texts, R.layout.adapter_course_class);
    }

    @Override
    public void convert(RecyclerViewHolder helper, String item, int position) {

        TextView tv_label = helper.getView(R.id.tv_label);
        tv_label.setText(item);
        // Both branches set colour and background, so a recycled chip never keeps the selected
        // look.
        if (position == select) {
            tv_label.setTextColor(mContext.getResources().getColor(R.color.theme));
            tv_label.setBackgroundResource(R.drawable.bg_dff1fb_line_999999_3dp);
        } else {
            tv_label.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_label.setBackgroundResource(R.drawable.bg_f6f6f6_round_3dp);
        }
    }
}
