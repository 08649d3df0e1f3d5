/*
 * Binds a contact-style list in which each row shows a user name (rendered through
 * TextUtils.fromHtml) and a round avatar, and a letter header that appears only where the list
 * enters a new initial. The base adapter supplies the data list, the image loader and the
 * item-click listener, and it calls getViewHolder and then deal for each position. Header
 * visibility depends on comparing each item with the one before it, so the list must be ordered by
 * getFirst() for each initial to get a single header.
 */
package com.xj.adapter.recyclerview;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.Yaoqinghan;

import java.util.List;

public class LinjuShhNameAdatpter extends ParentRecyclerViewAdapter<Yaoqinghan, LinjuShhNameAdatpter.ViewHolder> implements View.OnClickListener {

    public LinjuShhNameAdatpter(PullToRefreshRecyclerView view, List<Yaoqinghan> data) {
        super(view, data, R.layout.item_linjushhname);
        // Avatars are drawn with rounded corners of 25dp, converted to pixels for the current
        // screen, and decoded as RGB_565; nopic covers failed loads and empty URIs, and ic_default
        // shows while loading.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f)))
                .bitmapConfig(Bitmap.Config.RGB_565)// 设置图片的解码类型
                .build();
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * The base adapter calls this for every row it binds, so every visibility is set on both
     * branches: a recycled holder could otherwise keep the previous row's header state.
     */
    @Override
    public void deal(ViewHolder holder, Yaoqinghan item, int pos) {

        holder.tvTitle.setText(TextUtils.fromHtml(item.getUser_name()));
        imagerloader.displayImage(item.getImage_url(), holder.head, options_cir);

        // The header shows for row 0 and for any row whose initial differs from the previous
        // row's. For example, initials A, A, B give "A" on row 0, no header on row 1 and "B" on
        // row 2.
        if (pos == 0) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(item.getFirst());
        } else {
            Yaoqinghan preItem = dataList.get(pos - 1);
            // getFirst() must not be null here, because equals is called on it for every row after
            // the first.
            if (item.getFirst().equals(preItem.getFirst())) {
                holder.tvLetter.setVisibility(View.GONE);
            } else {
                holder.tvLetter.setVisibility(View.VISIBLE);
                holder.tvLetter.setText(item.getFirst());
            }
        }
    }

    /**
     * Finds the views once per inflated row and sends clicks on the whole row to the inherited
     * item-click listener, if one is set.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle,tvLetter;
        ImageView head;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            tvTitle = (TextView) view.findViewById(R.id.title);
            tvLetter = (TextView) view.findViewById(R.id.catalog);
            head = (ImageView) view.findViewById(R.id.head);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition() gives the row's current position, which can be
                // RecyclerView.NO_POSITION (-1) while the adapter has changes that are not yet
                // laid out.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

}
