/*
 * Fills each service row with the title, price and rating as given, and the duration and sales
 * count inserted into resource format strings.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.BrowseService;
import com.xj.divineloveparadise.R;

import java.util.List;

public class ServiceAdapter extends ComRecyclerViewAdapter<BrowseService> {
    /**
     * Keeps its own reference to the constructor's context, used here to read the format strings.
     */
    Context context;

    public ServiceAdapter(Context context, List<BrowseService> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(RecyclerViewHolder holder, BrowseService browseService, int position) {
        ((TextView) holder.getView(R.id.tv_name)).setText(browseService.getTitle());
        ((TextView) holder.getView(R.id.tv_price)).setText(browseService.getJiage());
        ((TextView) holder.getView(R.id.tv_evaluate)).setText(browseService.getHaoping());
        ((TextView) holder.getView(R.id.tv_time)).setText(String.format(context.getResources().getString(R.string.label_min), browseService.getShichang()));
        ((TextView) holder.getView(R.id.tv_sales)).setText(String.format(context.getResources().getString(R.string.label_sale_count), browseService.getXiaoliang()));
    }
}
