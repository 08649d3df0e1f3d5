/*
 * Binds a list of photo albums, each row showing the first image of its bucket as a square
 * thumbnail and the bucket's name. The thumbnail side is computed once from the screen width, and
 * images load from local files through Universal Image Loader without disk caching. Row taps are
 * forwarded through the inherited item-click listener with the row's adapter position.
 */
package com.ly.pictureutils;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;

import java.util.List;

public class AlbumAdatpter extends ParentRecyclerViewAdapter<PhotoUpImageBucket, AlbumAdatpter.ViewHolder> {

    /**
     * Thumbnail side in pixels: a third of the screen width less 5dp, so a 1080-pixel-wide screen
     * gives 360 minus the pixel size of 5dp.
     */
    int wd = 0;

    private final DisplayImageOptions options_nocache;

    public AlbumAdatpter(PullToRefreshRecyclerView pullToRefreshRecyclerView, List<PhotoUpImageBucket> dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.album_list);
        wd = PhoneUtils.getWindowsWidth(mContext) / 3 - PhoneUtils.dipToPixels(5);

        // Files are already local, so disk caching is off; RGB_565 uses 2 bytes per pixel instead
        // of 4.
        options_nocache = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public void deal(ViewHolder holder, PhotoUpImageBucket beans, int position) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wd, wd);
        holder.img.setLayoutParams(lp);
        ImageLoader.getInstance().displayImage("file://" + beans.getImageList().get(0).getImagePath(), holder.img, options_nocache);
        holder.name.setText(beans.getBucketName());
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView img;
        private ImageView ck;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            img = (ImageView) itemView.findViewById(R.id.img);
            ck = (ImageView) itemView.findViewById(R.id.ck);
            name = (TextView) itemView.findViewById(R.id.name);
            // The check mark from the shared layout is hidden because albums are not selectable
            // here.
            ck.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a layout update is
                // pending.
                mItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

}
