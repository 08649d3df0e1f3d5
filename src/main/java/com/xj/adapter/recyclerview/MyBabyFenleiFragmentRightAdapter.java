/*
 * Shows BabyLeibieItem entries as a name plus an image in item_mybabyfenleifragment_right rows.
 * The parent adapter inflates rows, creates holders through getViewHolder and calls deal for each
 * position. A click on a row goes to the parent's mItemClickListener with the holder's adapter
 * position.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.BabyLeibieItem;

import java.util.List;

public class MyBabyFenleiFragmentRightAdapter extends ParentRecyclerViewAdapter<BabyLeibieItem, MyBabyFenleiFragmentRightAdapter.ViewHolder>
        implements View.OnClickListener{


    public MyBabyFenleiFragmentRightAdapter(PullToRefreshRecyclerView mRecyclerView, List<BabyLeibieItem> mDatas) {
        super(mRecyclerView, mDatas, R.layout.item_mybabyfenleifragment_right);
    }

    @Override
    public void onClick(View v) {

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private TextView nameTv;
        private ImageView img;

        public ViewHolder(View view) {
            super(view);

            nameTv = (TextView) view.findViewById(R.id.nameTv);
            img = (ImageView) view.findViewById(R.id.img);


            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position at click time, even after the
            // holder has been reused.
            if (mItemClickListener != null)
                mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void deal(ViewHolder holder, BabyLeibieItem t, int postion) {
        holder.nameTv.setText(t.getMobile_name());
        // The image is loaded through the parent's imagerloader using the parent's shared options.
        imagerloader.displayImage(t.getImage(),holder.img,options);
    }




}
