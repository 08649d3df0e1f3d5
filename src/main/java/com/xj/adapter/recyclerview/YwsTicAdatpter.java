/*
 * Lists gift records as plain text rows: the sender name, the creation time, and a sentence built
 * from the gift name, count and diamond amount. A row tap is forwarded with its adapter position
 * to the base class's item-click listener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftTc;

import java.util.List;

public class YwsTicAdatpter extends ParentRecyclerViewAdapter<GiftTc, YwsTicAdatpter.ViewHolder> implements View.OnClickListener {
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private TextView time, info;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            info = (TextView) itemView.findViewById(R.id.info);
            time = (TextView) itemView.findViewById(R.id.time);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (−1) if the row is tapped
                // while its removal is pending, and that value is passed on unchanged.
                mItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    public YwsTicAdatpter(PullToRefreshRecyclerView recyclerView, List mDate) {
        super(recyclerView, mDate, R.layout.item_ywstic);
    }

    @Override
    public void deal(ViewHolder holder, GiftTc itemData, int itemPosition) {
        holder.name.setText(itemData.getSend_name());
        holder.time.setText(itemData.getCreate_time());
        // The values are joined by string concatenation, so a null getter result appears as the
        // text null.
        holder.info.setText("的" + itemData.getPre_name() + itemData.getNum() + "个,钻石" + itemData.getZuan() + "个");
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {

    }
}
