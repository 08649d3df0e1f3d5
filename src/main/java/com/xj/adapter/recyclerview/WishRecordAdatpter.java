/*
 * Binds a pull-to-refresh timeline of MyInviterRecord rows on top of ParentRecyclerViewAdapter,
 * whose inherited data list, image loader and item listener it uses. deal fills the avatar, name,
 * content and showtime, and shows a date header only where a row's date differs from the row above
 * it. The list therefore reads as groups of records under a date when the data arrives ordered by
 * date. The avatar is tagged with position and record so that this adapter's onClick can hand
 * avatar taps to the CallBack. A tap anywhere else on the row goes to the inherited item listener.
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
import com.xj.model.MyInviterRecord;

import java.util.List;

public class WishRecordAdatpter extends ParentRecyclerViewAdapter<MyInviterRecord, WishRecordAdatpter.ViewHolder> implements View.OnClickListener {


    public WishRecordAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView, List dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.item_wishrecord);
        // Avatar options: nopic on failure or empty URI, ic_default while loading, no disk cache,
        // exact scaling, corners rounded with a 25dp radius in pixels, and RGB_565 decoding.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).
                showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成

    }

    @Override
    public void deal(ViewHolder holder, MyInviterRecord myInviterRecord, int position) {
        imagerloader.displayImage(myInviterRecord.getImage_url(), holder.head, options_cir);
        holder.name.setText(myInviterRecord.getUser_name());
        holder.info.setText(myInviterRecord.getContent());
        holder.showtime.setText(myInviterRecord.getShowtime());

        // Compares this row's date with the row above it in dataList. For example, dates A, A, B
        // show a header on rows 0 and 2 only. Row 0 always shows one because nothing precedes it.
        // Visibility is set in every branch because holders are recycled and may still hold the
        // previous row's state.
        if (position != 0) {
            if (myInviterRecord.getDate().equals(dataList.get(position - 1).getDate())) {
                holder.time.setVisibility(View.GONE);
            } else {
                holder.time.setVisibility(View.VISIBLE);
                holder.time.setText(myInviterRecord.getDate());
            }
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(myInviterRecord.getDate());
        }

        // Only the avatar is tagged and given this adapter's listener here.
        holder.head.setTag(R.id.one, position);
        holder.head.setTag(R.id.two, myInviterRecord);
        holder.head.setOnClickListener(this);
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head;
        private TextView name;
        private TextView info;
        private TextView time;
        private TextView showtime;
        private TextView button;

        public ViewHolder(View view) {
            super(view);
            head = (ImageView) view.findViewById(R.id.head);
            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);
            time = (TextView) view.findViewById(R.id.time);
            showtime = (TextView) view.findViewById(R.id.showtime);
            button = (TextView) view.findViewById(R.id.button);
            // A tap elsewhere on the row reports getAdapterPosition, which can be
            // RecyclerView.NO_POSITION while a layout change is pending.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


    /**
     * Delivers taps with the position captured at bind time and the record bound to that row.
     */
    public interface CallBack {
        void btClick(View v, int position, MyInviterRecord myInviterRecord);

        void headClick(View v, int position, MyInviterRecord myInviterRecord);

    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Reads the R.id.one tag back as an unboxed int and the R.id.two tag as the record, then
        // forwards them only if a CallBack is set.
        switch (v.getId()) {
            case R.id.head:
                int position2 = (int) v.getTag(R.id.one);
                MyInviterRecord wishListTop2 = (MyInviterRecord) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.headClick(v, position2, wishListTop2);
                }
                break;
            case R.id.button:
                int position = (int) v.getTag(R.id.one);
                MyInviterRecord wishListTop = (MyInviterRecord) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.btClick(v, position, wishListTop);
                }
                break;
        }
    }


}
