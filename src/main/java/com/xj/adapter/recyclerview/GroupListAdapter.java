/*
 * Lists chat groups in sections by join state, with a header above the first row of each run of
 * equal getIsadd values. Each row also shows the group name, a rounded image, the member count and
 * the owner's name. Headers depend on the order of dataList: it must already be grouped by
 * getIsadd, or one state will get several headers.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.ChatGroup;

import java.util.List;

public class GroupListAdapter extends ParentRecyclerViewAdapter<ChatGroup, GroupListAdapter.ViewHolder> implements View.OnClickListener {
    public GroupListAdapter(PullToRefreshRecyclerView mRecyclerView, List<ChatGroup> datas) {
        super(mRecyclerView, datas, R.layout.item_chatgroup);

        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY) .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder holder, ChatGroup item, int position) {
        // Compares with the previous row in dataList. For example, states 0,0,1,2,2 show headers
        // at positions 0, 2 and 3. Position 0 always gets a header, and the short-circuit stops
        // get(-1) from running.
        if(position==0||item.getIsadd()!=dataList.get(position -1).getIsadd())
            holder.time.setVisibility(View.VISIBLE);
        else
            holder.time.setVisibility(View.GONE);
        // State 0 means joinable, 1 means applied and waiting for review, and 2 means joined. Any
        // other value leaves the header text a recycled view already had, although its visibility
        // is still set above.
        switch (item.getIsadd())
        {
            case 0: {
                holder.time.setText("可加入的群组");
            }
            break;
            case 1:{
                holder.time.setText("已申请(待审核)的群组");
            } break;
            case 2:{
                holder.time.setText("已加入的群组");
            } break;
        }
        holder.title.setText(item.getRoom_name());
        imagerloader.displayImage(item.getRoom_img(), holder.head, options_cir);
        // For example, 12 members and owner A give "<12人>群主：A".
        holder.info.setText("<"+item.getUser_num()+"人>群主："+item.getUser_name());


    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onClick(View v) {

        v.getId();

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView info;
        TextView time;
        ImageView head;

        public ViewHolder(View itemView) {
            super(itemView);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.info = (TextView) itemView.findViewById(R.id.info);
            this.time = (TextView) itemView.findViewById(R.id.time);
            this.head = (ImageView) itemView.findViewById(R.id.head);

            itemView.setOnClickListener(this);

        }

        /**
         * Passes the row's position at tap time to the inherited item click listener, if one is
         * set.
         */
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
