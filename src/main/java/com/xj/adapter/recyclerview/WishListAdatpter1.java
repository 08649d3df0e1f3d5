/*
 * Binds a pull-to-refresh ranking list of WishListTop entries on top of ParentRecyclerViewAdapter,
 * which supplies the row layout, the inherited image loader, the data list and the item click
 * listener. deal fills one row: the avatar through imagerloader with rounded options, the name and
 * content text, a crown image for the first three positions, and a button shown only when the
 * entry's isguanzhu value is not 1. Clicks go two ways. A tap anywhere on the row goes through the
 * ViewHolder to the inherited item listener. Taps on the head area or the button go through this
 * adapter's onClick to the CallBack, using the position and entry stored as view tags during
 * binding.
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
import com.xj.model.WishListTop;

import java.util.List;

public class WishListAdatpter1 extends ParentRecyclerViewAdapter<WishListTop, WishListAdatpter1.ViewHolder> implements View.OnClickListener {


    public WishListAdatpter1(PullToRefreshRecyclerView pullToRefreshRecyclerView, List dataList) {
        super(pullToRefreshRecyclerView, dataList, R.layout.item_wishlist);
        // Shared by every row. A failed load or empty URI shows nopic and loading shows
        // ic_default. There is no disk cache and images are scaled exactly. Corners are rounded
        // with a 25dp radius converted to pixels, and images decode as RGB_565, which drops alpha
        // and uses two bytes per pixel.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).
                showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();// 构建完成

    }

    @Override
    public void deal(ViewHolder holder, WishListTop wishListTop, int position) {
        imagerloader.displayImage(wishListTop.getImage_url(), holder.head, options_cir);
        holder.name.setText(wishListTop.getUser_name());
        holder.info.setText(wishListTop.getContent());

        // Positions 0, 1 and 2 get the top1, top2 and top3 images, and position 3 or later hits
        // the default branch. That branch must clear and hide the view, because a recycled holder
        // that last showed row 0 would otherwise keep its crown.
        switch (position) {
            case 0:
                holder.hg.setImageResource(R.drawable.wishlist_top1);
                holder.hg.setVisibility(View.VISIBLE);
                break;
            case 1:
                holder.hg.setImageResource(R.drawable.wishlist_top2);
                holder.hg.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.hg.setImageResource(R.drawable.wishlist_top3);
                holder.hg.setVisibility(View.VISIBLE);
                break;
            default:
                holder.hg.setImageBitmap(null);
                holder.hg.setVisibility(View.INVISIBLE);
                break;
        }

        // An isguanzhu of exactly 1 hides the button. Any other value shows it and refreshes its
        // tags and listener. A hidden button keeps tags from an earlier bind, but GONE views
        // receive no clicks.
        if (wishListTop.getIsguanzhu() == 1) {
            holder.button.setVisibility(View.GONE);

        } else {
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setTag(R.id.one, position);
            holder.button.setTag(R.id.two, wishListTop);
            holder.button.setOnClickListener(this);
        }
        // The head area is tagged and wired on every bind, whatever the isguanzhu value.
        holder.head_layout.setTag(R.id.one, position);
        holder.head_layout.setTag(R.id.two, wishListTop);
        holder.head_layout.setOnClickListener(this);
    }

    @Override
    protected ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private View head_layout;
        private ImageView head;
        private ImageView hg;
        private TextView name;
        private TextView info;
        private TextView button;

        public ViewHolder(View view) {
            super(view);
            head_layout = view.findViewById(R.id.head_layout);
            head = (ImageView) view.findViewById(R.id.head);
            hg = (ImageView) view.findViewById(R.id.hg);
            button = (TextView) view.findViewById(R.id.button);
            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);

            // A whole-row tap reports getAdapterPosition, the holder's current place, which can be
            // RecyclerView.NO_POSITION while a layout change is pending. The head and button
            // listeners set in deal are separate from this one.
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
     * Receives button and head-area taps together with the row position captured at bind time and
     * the bound entry.
     */
    public interface CallBack {
        void btClick(View v, int position, WishListTop wishListTop);

        void headClick(View v, int position, WishListTop wishListTop);

    }

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        // Routes the tap by view id. The R.id.one tag is an Integer unboxed by the cast, and
        // R.id.two holds the entry. With no CallBack set, the tap is dropped.
        switch (v.getId()) {
            case R.id.head_layout:
                int position2 = (int) v.getTag(R.id.one);
                WishListTop wishListTop2 = (WishListTop) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.headClick(v, position2, wishListTop2);
                }
                break;
            case R.id.button:
                int position = (int) v.getTag(R.id.one);
                WishListTop wishListTop = (WishListTop) v.getTag(R.id.two);
                if (callBack != null) {
                    callBack.btClick(v, position, wishListTop);
                }
                break;
        }
    }
}
