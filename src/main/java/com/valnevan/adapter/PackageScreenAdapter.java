/*
 * Shows a list of filter labels in which only the item at the select position gets the highlighted
 * colour, background and check icon.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

public class PackageScreenAdapter extends ComRecyclerViewAdapter<String> {
    /**
     * Starts at 0, so the first label is highlighted until the caller changes it; a value outside
     * the list highlights nothing.
     */
    private int select = 0;

    public PackageScreenAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.adapter_package_screen);
    }

    /**
     * Only stores the position; the caller must notify the adapter for the rows to redraw.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    @Override
    public void convert(RecyclerViewHolder holder, String name, int position) {
        TextView tvLabel = (TextView) holder.getView(R.id.tv_label);
        tvLabel.setText(name);
        // Both branches set the icon visibility, text colour and background, so a recycled row
        // never keeps the highlight of the item it showed before.
        if (position == select) {
            holder.setVisibility(R.id.iv_select, View.VISIBLE);
            tvLabel.setTextColor(mContext.getResources().getColor(R.color.theme));
            tvLabel.setBackgroundResource(R.drawable.bg_fde4e9_round_3dp);
        } else {
            holder.setVisibility(R.id.iv_select, View.GONE);
            tvLabel.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvLabel.setBackgroundResource(R.drawable.bg_f6f6f6_round_3dp);

        }
    }
}
