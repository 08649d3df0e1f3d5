/*
 * Binds one dated group of gift records per row: each GiftRecordInfoModel shows its key as the
 * date and its inner list in a grid. The type given at construction picks the grid adapter, 1 for
 * SendedGiftRecordAdapter and 2 for ReceivedGiftRecordAdapter, and callers pass the same value
 * they send as the request's type parameter.
 */
package com.xj.villa.gift;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.GiftRecordInfoModel;

import java.util.List;

/**
 * 礼物记录adapter，type 1 送出的礼物，2 收到的礼物
 *
 */
public class GiftRecordAdatpter extends ParentRecyclerViewAdapter<GiftRecordInfoModel, GiftRecordAdatpter.ViewHolder> {

    /**
     * Fixed at construction; any value other than 1 or 2 makes deal set no grid adapter.
     */
    private int type;

    public GiftRecordAdatpter(PullToRefreshRecyclerView recyclerView, List mList, int type) {
        super(recyclerView, mList, R.layout.item_fragment_gift_record);
        this.type = type;
    }

    @Override
    public void deal(ViewHolder mViewHolder, GiftRecordInfoModel model, int position) {
        mViewHolder.date.setText(model.getKey());
        if (type == 1) {

            // A new inner adapter is built on every bind, over the model's own list.
            SendedGiftRecordAdapter adapter = new SendedGiftRecordAdapter(mContext, model.getList());
            mViewHolder.visitorLayout.setAdapter(adapter);

        } else if (type == 2) {

            ReceivedGiftRecordAdapter adapter = new ReceivedGiftRecordAdapter(mContext, model.getList());
            mViewHolder.visitorLayout.setAdapter(adapter);
        }

    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView date;

        private DCGridView visitorLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date);
            visitorLayout = (DCGridView) itemView.findViewById(R.id.visitor_listLayout);
        }
    }
}
