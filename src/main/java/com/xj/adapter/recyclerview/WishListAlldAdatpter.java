/*
 * Binds a pull-to-refresh list of MyInviterRecord rows on top of ParentRecyclerViewAdapter, which
 * supplies the row layout, image loader, data list and item click listener. deal shows each
 * record's avatar, name, content and date, and tags the avatar and the button with the position
 * and record. Taps on those two views reach this adapter's onClick, which passes them to the
 * registered CallBack. A tap elsewhere on the row goes from the ViewHolder to the inherited item
 * listener.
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

public class WishListAlldAdatpter extends ParentRecyclerViewAdapter<MyInviterRecord, WishListAlldAdatpter.ViewHolder> implements View.OnClickListener {


    public WishListAlldAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView, List dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.item_wishlist_all);
        // Avatar options: nopic on failure or empty URI, ic_default while loading, no disk cache,
        // exact scaling, corners rounded with a 25dp radius in pixels, and RGB_565 decoding
        // without alpha.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).
                showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成

    }

    @Override
    public void deal(ViewHolder holder, MyInviterRecord myInviterRecord, int position) {
        // Every bind re-tags and re-wires both the avatar and the button, so a recycled holder
        // always carries the current position and record. The button is never hidden in this list.
        imagerloader.displayImage(myInviterRecord.getImage_url(), holder.head, options_cir);
        holder.name.setText(myInviterRecord.getUser_name());
        String s = myInviterRecord.getContent();
        holder.info.setText(s);
        holder.time.setText(myInviterRecord.getDate());
        holder.button.setTag(R.id.one, position);
        holder.button.setTag(R.id.two, myInviterRecord);

        holder.head.setTag(R.id.one, position);
        holder.head.setTag(R.id.two, myInviterRecord);
        holder.head.setOnClickListener(this);
        holder.button.setOnClickListener(this);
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
        private TextView button;

        public ViewHolder(View view) {
            super(view);
            head = (ImageView) view.findViewById(R.id.head);
            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);
            time = (TextView) view.findViewById(R.id.time);
            button = (TextView) view.findViewById(R.id.button);
            // A tap elsewhere on the row reports getAdapterPosition, which may be
            // RecyclerView.NO_POSITION during a pending layout change. Taps on the avatar or the
            // button use their own listeners instead.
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
     * Delivers avatar and button taps with the position captured at bind time and the record bound
     * to that row.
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
        // forwards them only when a CallBack has been registered.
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
