/*
 * Binds a photo grid with one extra leading cell, shown through cm_layout, ahead of the photos in
 * dataList. Each photo cell at adapter position p shows item p−1 with a check mark reflecting its
 * selected flag. Check-mark taps go to operOnclickListener with the adapter position and the item,
 * read back from tags set during binding. Cell taps go to mItemClickListener with the adapter
 * position. Both positions count the leading cell, so listeners subtract one to index dataList.
 */
package com.ly.pictureutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.util.List;

public class AlbumItemAdatpter extends RecyclerView.Adapter<AlbumItemAdatpter.ItemViewHolder> implements View.OnClickListener {

    private int wd = 0;
    private List<PhotoUpImageItem> dataList;
    private final DisplayImageOptions options_nocache;
    private OperOnclickListener operOnclickListener;
    private ParentRecyclerViewAdapter.OnItemClickListener mItemClickListener;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to it appear on
     * the next bind.
     */
    public AlbumItemAdatpter(Context context, List<PhotoUpImageItem> addLoadMore) {
        wd = PhoneUtils.getWindowsWidth(context) / 3 - PhoneUtils.dipToPixels( 5);
        dataList = addLoadMore;
        options_nocache = new DisplayImageOptions.Builder()
                .cacheOnDisk(false)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * Replaces the whole list instead of appending to it, then redraws every cell.
     */
    public void addLoadMore(List<PhotoUpImageItem> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.album_item_list, viewGroup, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Both layouts are sized on every bind because either may be shown once the view is
        // recycled.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wd, wd);
        holder.im_layout.setLayoutParams(lp);

        RelativeLayout.LayoutParams cmlp = new RelativeLayout.LayoutParams(wd, wd);
        holder.cm_layout.setLayoutParams(cmlp);
        // Position 0 is the leading cell, so position 3, for example, shows dataList.get(2).
        if (position != 0) {
            PhotoUpImageItem photoUpImageItem = dataList.get(position - 1);
            holder.im_layout.setVisibility(View.VISIBLE);
            holder.cm_layout.setVisibility(View.GONE);
            holder.ck.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage("file://" + photoUpImageItem.getImagePath(), holder.img, options_nocache);
            // Only a value of 1 counts as selected; every other value draws the unchecked mark.
            if (photoUpImageItem.isSelected() == 1) {
                holder.ck.setImageResource(R.drawable.base_ck_p);
            } else {
                holder.ck.setImageResource(R.drawable.base_ck_n);
            }
            // One listener serves all check marks; the tags are rewritten on each bind, so a
            // recycled view reports its current photo.
            holder.ck.setOnClickListener(this);
            // The stored position counts the leading cell.
            holder.ck.setTag(R.id.one, position);
            holder.ck.setTag(R.id.two, photoUpImageItem);
        } else {
            holder.im_layout.setVisibility(View.GONE);
            holder.cm_layout.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public int getItemCount() {
        // Even a null list yields one cell, the leading one; otherwise the count is the photos
        // plus one.
        return dataList == null ? 1 : dataList.size() + 1;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView img;
        private ImageView ck;
        private View im_layout;
        private View cm_layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            img = (ImageView) itemView.findViewById(R.id.img);
            ck = (ImageView) itemView.findViewById(R.id.ck);
            cm_layout = itemView.findViewById(R.id.cm_layout);
            im_layout = itemView.findViewById(R.id.im_layout);
        }

        @Override
        public void onClick(View view) {
            // The position counts the leading cell, so position 0 is a tap on it.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only check-mark views carry the position and item tags, so other views are ignored.
        if (v.getId() == R.id.ck) {
            int position = (Integer) v.getTag(R.id.one);
            PhotoUpImageItem object = (PhotoUpImageItem) v.getTag(R.id.two);
            if (operOnclickListener != null) {
                operOnclickListener.click(position, object);
            }
        }
    }

    public interface OperOnclickListener {
        void click(int position, PhotoUpImageItem photoUpImageItem);
    }

    public void setOperOnclickListener(OperOnclickListener operOnclickListener) {
        this.operOnclickListener = operOnclickListener;
    }

    public void setOnItemClickListener(ParentRecyclerViewAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
