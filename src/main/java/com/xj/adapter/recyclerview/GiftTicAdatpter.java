/*
 * Lists gift records as the sender's name, the time, and a line built from the gift name, count
 * and diamond total. Taps on a whole row go through the ViewHolder to the inherited item click
 * listener.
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

public class GiftTicAdatpter extends ParentRecyclerViewAdapter<GiftTc, GiftTicAdatpter.ViewHolder> implements View.OnClickListener {
    public GiftTicAdatpter(PullToRefreshRecyclerView mRecyclerView, List<GiftTc> datas) {
        super(mRecyclerView, datas, R.layout.item_gifttic);
    }

    @Override
    public void deal(ViewHolder holder, GiftTc item, int position) {


        holder.name.setText(item.getSend_name());
        holder.time.setText( item.getCreate_time());
        // For example, gift name X with num 3 and zuan 30 gives "的X3个,钻石30个". The count follows
        // the name directly, with no separator.
        holder.info.setText("的"+item.getPre_name()+item.getNum()+"个,钻石"+item.getZuan()+"个");

    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * The adapter's own click handler does nothing, so row taps take only the ViewHolder path.
     */
    @Override
    public void onClick(View v) {

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private TextView info;
        private TextView time;

        public ViewHolder(View itemView) {
            super(itemView);

            this.name = (TextView) itemView.findViewById(io.rong.callkit.R.id.name);
            this.info = (TextView) itemView.findViewById(R.id.info);
            this.time = (TextView) itemView.findViewById(R.id.time);

            itemView.setOnClickListener(this);

        }

        /**
         * Reports the row's position at the moment of the tap, so list changes made since binding
         * are reflected.
         */
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
