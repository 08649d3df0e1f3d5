/*
 * Binds RedBoxUser records to the rows of a pull-to-refresh recycler list. deal fills one row's
 * holder with a round avatar, the user name, a time string and a wish count with a unit suffix.
 * Row taps go from ViewHolder to the inherited item-click listener along with the adapter
 * position. onClick handles views with the submit id by reading a Yaoqinghan from tag one and an
 * ImageView from tag two, then passes them to BtnClickListener.guanzhu if a listener is set.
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
import com.xj.model.Yaoqinghan;
import com.xj.mvp.bean.RedBoxUser;

import java.util.List;

public class RedBoxUserListAdapter extends
        ParentRecyclerViewAdapter<RedBoxUser, RedBoxUserListAdapter.ViewHolder> implements
        View.OnClickListener {
    /**
     * Null until setBtnClickListener is called; while it is null, onClick reads the tags but calls
     * nothing.
     */
    private BtnClickListener btnClickListener;

    public RedBoxUserListAdapter(PullToRefreshRecyclerView listView,
                                 List listItems) {
        super(listView, listItems, R.layout.item_redbox_detail_user);
        // Replaces the inherited options_cir, so every deal call loads avatars with a 25 dp corner
        // radius converted to pixels. Failed or empty URIs show nopic and loading shows
        // ic_default. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))) // 设置成圆角图片
                .bitmapConfig(Bitmap.Config.RGB_565) // 默认设置为RGB8888，
                .build();
    }

    @Override
    public void deal(ViewHolder holder, RedBoxUser info, int p) {
        imagerloader.displayImage(info.getImage_url(), holder.img,
                options_cir);
        holder.name.setText(info.getUser_name());
        holder.info.setText(info.getShowtime());
        // The count is concatenated with a unit suffix, so 3 becomes "3" followed by the suffix.
        holder.num.setText(info.getWish_num() + "棵");
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    /**
     * guanzhu receives the ImageView stored in tag two, not the view that was clicked.
     */
    public interface BtnClickListener {
        public void guanzhu(View view, Yaoqinghan info);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The cast throws ClassCastException if tag one holds another type; a missing tag
                // yields null.
                Yaoqinghan info = (Yaoqinghan) view.getTag(R.id.one);
                ImageView imageView = (ImageView) view.getTag(R.id.two);
                if (btnClickListener != null) {
                    btnClickListener.guanzhu(imageView, info);
                }
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        TextView info;
        TextView name, num;
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            num = (TextView) itemView.findViewById(R.id.num);
            info = (TextView) itemView.findViewById(R.id.info);
            name = (TextView) itemView.findViewById(R.id.name);
            img = (ImageView) itemView.findViewById(R.id.img);
            // Makes the whole row clickable so that taps reach the holder's onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // or a layout is pending.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }
}
