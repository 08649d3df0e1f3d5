/*
 * Lists FamillyWenti entries by title in item_myfamillydetai_wenti rows. The parent adapter
 * inflates each row, builds a holder through getViewHolder and calls deal with the item. A click
 * on a row passes the view and its adapter position to the parent's mItemClickListener, if one is
 * set.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.FamillyWenti;

import java.util.List;

public class MyFamillyDetailWentiAdatpter extends ParentRecyclerViewAdapter<FamillyWenti, MyFamillyDetailWentiAdatpter.ViewHolder>
        implements View.OnClickListener{

    public MyFamillyDetailWentiAdatpter(PullToRefreshRecyclerView mRecyclerView, List<FamillyWenti> mDatas) {
        super(mRecyclerView, mDatas, R.layout.item_myfamillydetai_wenti);
    }

    @Override
    public void onClick(View v) {

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView name;


        public ViewHolder(View view) {
            super(view);

            // Registering the listener before finding the name view does no harm, since a click
            // only reads mItemClickListener and the adapter position.
            view.setOnClickListener(this);
            name = (TextView) view.findViewById(R.id.name);


        }

        @Override
        public void onClick(View v) {
            // Clicks are ignored when no listener is set.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void deal(ViewHolder holder, FamillyWenti t, int postion) {
        holder.name.setText(t.getTitle());
    }


}
