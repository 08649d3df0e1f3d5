/*
 * Draws each plan category as a grid cell whose title and container follow the bean's selected
 * flag. PlanSortActivity supplies the beans, all of them unselected.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnevan.base.ClassifyBean;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

public class PackageClassifyAdapter extends ComRecyclerViewAdapter<ClassifyBean> {

    public PackageClassifyAdapter(Context context, List<ClassifyBean> datas) {
        // The item layout is fixed here, so callers pass only the data list.
        super(context, datas, R.layout.item_tc_fenlei_layout);
    }

    @Override
    public void convert(RecyclerViewHolder holder, ClassifyBean bean, int position) {
        LinearLayout linearTcSort = (LinearLayout) holder.getView(R.id.linear_tc_sort);
        TextView textView = (TextView) holder.getView(R.id.tv_fenlei_title);
        textView.setText(bean.getTitle());
        // The selected state is set on both the text and its container, so state-based colours and
        // backgrounds on either of them switch together.
        textView.setSelected(bean.isSelected());
        linearTcSort.setSelected(bean.isSelected());
    }

}
