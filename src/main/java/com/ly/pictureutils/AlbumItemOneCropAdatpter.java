/*
 * Binds a photo grid for choosing a single image to crop, built on ParentRecyclerViewAdapter with
 * one extra leading cell ahead of the photos. Position 0 shows cm_layout; later positions show the
 * bound item's image from a local file. Check marks are hidden, so a pick is made by tapping the
 * cell, which forwards the adapter position to the inherited item-click listener.
 */
package com.ly.pictureutils;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.util.List;

/**
 * 只能选择一张图片,然后点击裁剪的List
 */
public class AlbumItemOneCropAdatpter extends ParentRecyclerViewAdapter<PhotoUpImageItem, AlbumItemOneCropAdatpter.ViewHolder> implements View.OnClickListener {

    /**
     * Square cell side: a third of the screen width less 5dp, computed once from the context.
     */
    int wd = 0;
    private final DisplayImageOptions options_nocache;
    private OperOnclickListener operOnclickListener;

    public AlbumItemOneCropAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView, List<PhotoUpImageItem> dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.album_item_list);
        wd = PhoneUtils.getWindowsWidth(mContext) / 3 - PhoneUtils.dipToPixels( 5);
        // Images come from local files, so only the memory cache is used, and RGB_565 halves
        // per-pixel memory.
        options_nocache = new DisplayImageOptions.Builder()
                .cacheOnDisk(false)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    @Override
    public void deal(ViewHolder holder, PhotoUpImageItem beans, int position) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wd, wd);
        holder.im_layout.setLayoutParams(lp);
        RelativeLayout.LayoutParams cmlp = new RelativeLayout.LayoutParams(wd, wd);
        holder.cm_layout.setLayoutParams(cmlp);
        // At position 0 the bound item is not used and only the leading cell is shown.
        if (position != 0) {
            holder.im_layout.setVisibility(View.VISIBLE);
            holder.cm_layout.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage("file://" + beans.getImagePath(), holder.img, options_nocache);
        } else {
            holder.im_layout.setVisibility(View.GONE);
            holder.cm_layout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getIsFirstIsOther() {
        // Returns 1 to the base adapter's getIsFirstIsOther hook, alongside the extra cell counted
        // below.
        return 1;
    }

    @Override
    public int getItemCount() {
        // One more than the list size to make room for the leading cell, so an empty list still
        // shows one cell.
        return dataList.size() + 1;
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView img;
        private ImageView ck;
        private View im_layout;
        private View cm_layout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            img = (ImageView) itemView.findViewById(R.id.img);
            ck = (ImageView) itemView.findViewById(R.id.ck);
            // Hidden because this list picks one image by tapping the cell rather than by ticking
            // it.
            ck.setVisibility(View.GONE);
            cm_layout = itemView.findViewById(R.id.cm_layout);
            im_layout = itemView.findViewById(R.id.im_layout);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // The forwarded position counts the leading cell, so 0 is a tap on it.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Expects the position and item stored as tags on the check-mark view; other views are
        // ignored.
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

}
