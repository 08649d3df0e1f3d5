/*
 * Lists BabyLeibieItem entries by their mobile name and highlights one of them. setCk stores the
 * chosen position and rebinds every row. deal then colours the row at that position with
 * main_color and every other row with name_black_gray. Row clicks go to the parent's
 * mItemClickListener with the adapter position, and the caller decides whether to call setCk.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.BabyLeibieItem;

import java.util.List;

public class MyBabyFenleiFragmentLeftAdapter extends ParentRecyclerViewAdapter<BabyLeibieItem, MyBabyFenleiFragmentLeftAdapter.ViewHolder>
        implements View.OnClickListener{


    public MyBabyFenleiFragmentLeftAdapter(PullToRefreshRecyclerView mRecyclerView, List<BabyLeibieItem> mDatas) {
        super(mRecyclerView, mDatas, R.layout.item_mybabyfenleifragment_left);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView name;

        public ViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);

            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }

    }

    /**
     * Starts at 0, so the first row is highlighted until setCk is called.
     */
    private int selectedPosition = 0;// 选中的位置

    @Override
    public void onClick(View v) {

    }

    // 改变选中项
    public void setCk(int pos) {
        // notifyDataSetChanged is needed so the previously highlighted row is rebound and loses
        // its colour. A position outside the list leaves every row gray.
        this.selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void deal(ViewHolder holder, BabyLeibieItem t, int postion) {
        // Both branches set a colour because holders are recycled and would otherwise keep the
        // colour of their previous row.
        if (selectedPosition == postion) {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }else {
            holder.name.setTextColor(mContext.getResources().getColor(R.color.name_black_gray));
        }
        holder.name.setText(t.getMobile_name());
    }



}
