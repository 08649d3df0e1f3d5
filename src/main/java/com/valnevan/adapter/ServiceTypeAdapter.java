/*
 * Shows service-type tabs by name, marking the one at sePos with the theme colour and the selected
 * background and every other tab with grey and the unselected background.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.valnevan.base.MealTypeBean;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

public class ServiceTypeAdapter extends ComRecyclerViewAdapter<MealTypeBean> {
    /**
     * The first tab is marked by default; a value outside the list leaves no tab marked.
     */
    private int sePos = 0;

    public ServiceTypeAdapter(Context context, List<MealTypeBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Only stores the index; the caller must refresh the adapter to move the mark.
     */
    public void setSePos(int sePos) {
        this.sePos = sePos;
    }

    @Override
    public void convert(RecyclerViewHolder holder, MealTypeBean type, int position) {
        TextView tvTypeName = (TextView) holder.getView(R.id.tv_type_name);
        tvTypeName.setText(type.getName());
        // Each branch sets both the colour and the background, so a reused view always drops the
        // style of its previous tab.
        if (position == sePos) {
            tvTypeName.setTextColor(mContext.getResources().getColor(R.color.theme));
            tvTypeName.setBackgroundResource(R.drawable.bg_browse_service_title_se);
        } else {
            tvTypeName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvTypeName.setBackgroundResource(R.drawable.bg_browse_service_title_unse);

        }
    }
}
