/*
 * Fills each review row with the reviewer's name, the review time, a fixed rating and the review
 * text, taken from the order entity at that position.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galralix.entity.OrderEntity;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.xj.divineloveparadise.R;

import java.util.List;

/**
 * @Description: 评价适配器
 */
public class EvaluateAdapter extends ComRecyclerViewAdapter<OrderEntity> {

    public EvaluateAdapter(Context context, List<OrderEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, OrderEntity orderEntity, int position) {
        // The row's views come from the holder by id; the layout passed to the constructor must
        // contain all four.
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        RatingBar tatingBar= (RatingBar) holder.getView(R.id.tating_bar);
        tvName.setText(orderEntity.user_username);
        tvTime.setText(orderEntity.createtime);
        // Each row shows a full 5-out-of-5 rating; no field of the entity is read for it.
        tatingBar.setMax(5);
        tatingBar.setRating(5);
        // A null context clears tvContent, so a reused row does not keep the text it showed
        // before.
        if (orderEntity.context!=null){
            tvContent.setText(orderEntity.context);
        } else {
            tvContent.setText("");
        }
    }
}
