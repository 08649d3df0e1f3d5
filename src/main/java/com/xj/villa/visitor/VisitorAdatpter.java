/*
 * Shows visitors in groups, each row with a date heading taken from the group's key and a grid
 * whose own adapter lists that group's visitors. A visitor click goes from the inner adapter
 * through this adapter's listener to whoever registered it, and carries only the visitor uid.
 */
package com.xj.villa.visitor;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.view.DCGridView;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.VisitorInfoModel;

import java.util.List;

public class VisitorAdatpter extends
        ParentRecyclerViewAdapter<VisitorInfoModel, VisitorAdatpter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * Passed unchanged to every inner adapter, where 1 selects the compact text layout.
     */
    private int type;

    public VisitorAdatpter(PullToRefreshRecyclerView recyclerView, List data, int type) {
        super(recyclerView,data, R.layout.item_fragment_visitor);
        this.type = type;
    }

    @Override
    public void deal(ViewHolder holder, VisitorInfoModel visitorInfoModel, int position) {
        holder.date.setText(visitorInfoModel.getKey());
        // A new inner adapter is made on each bind; its click forwarder reads onItemClickListener
        // at click time, so a listener set after binding still takes effect.
        VisitorInfoListAdapter visitorAdapter = new VisitorInfoListAdapter(mContext,
                visitorInfoModel.getList(), type);
        holder.visitorLayout.setAdapter(visitorAdapter);
        visitorAdapter.setOnItemClickListener(new VisitorInfoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String uid) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(uid);
                }
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView date;
        private DCGridView visitorLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            date = (TextView)itemView.findViewById(R.id.date);
            visitorLayout = (DCGridView)itemView.findViewById(R.id.visitor_listLayout);
        }
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    /**
     * Replaces any earlier listener; with null, visitor clicks are not forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(String uid);
    }
}
