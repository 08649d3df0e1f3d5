/*
 * Lists GiftTc entries, each as a creation time and a content text passed through
 * TextUtils.fromHtml. Taps on a whole row go through the ViewHolder to the inherited item click
 * listener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.TextUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftTc;

import java.util.List;

public class FlkAdatpter extends ParentRecyclerViewAdapter<GiftTc, FlkAdatpter.ViewHolder> implements View.OnClickListener {

    public FlkAdatpter(PullToRefreshRecyclerView mRecyclerView, List<GiftTc> datas) {
        super(mRecyclerView, datas, R.layout.item_flk);
    }

    @Override
    public void deal(ViewHolder holder, GiftTc item, int position) {
        holder.time.setText( item.getCreate_time());

        holder.info.setText( TextUtils.fromHtml(item.getContent()));

    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    /**
     * The adapter's own click handler reacts to nothing. Row taps are reported only through the
     * ViewHolder below.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Holds the text views found in item_flk, looked up once per inflated layout so binding needs
     * no further searches.
     */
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
         * getAdapterPosition gives the row's position at tap time, so inserts or removals made
         * after binding are reflected.
         */
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
