/*
 * Binds a RecyclerView of titled entries as a single-choice list: the row at position ck shows a
 * filled radio icon and every other row shows an empty one. A tap on a row goes through its
 * ViewHolder to the parent's mItemClickListener with the adapter position. setCk changes the
 * chosen row and redraws all rows. getViewHolder is how the parent wraps each inflated item view
 * in a holder.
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
import com.xj.model.Jiawushi;

import java.util.List;

public class AnpaijiawuListAdatpter extends ParentRecyclerViewAdapter<Jiawushi, AnpaijiawuListAdatpter.ViewHolder>
        implements View.OnClickListener {
    private CallBack callBack;
    /**
     * Chosen position, -1 for none, so at most one row is marked at a time.
     */
    private int ck = -1;

    public AnpaijiawuListAdatpter(PullToRefreshRecyclerView recyclerView, List<Jiawushi> data) {
        super(recyclerView, data, R.layout.item_anpaijiawulist);
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public int getCk() {
        return ck;
    }

    @Override
    public void deal(ViewHolder holder, Jiawushi bean, int p) {
        holder.name.setText(bean.getTitle());
        // Both icons are set explicitly, so a recycled holder never keeps another row's selection.
        if (ck == p) {
            holder.gou.setImageResource(R.drawable.inp_radio_pre);
        } else {
            holder.gou.setImageResource(R.drawable.inp_radio_nor);
        }
    }

    public void setCk(int ck) {
        this.ck = ck;
        // A full refresh is needed because both the old and the new chosen rows change.
        notifyDataSetChanged();
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView name;
        private ImageView gou;

        /**
         * Looks up the row views once per holder and makes the whole row clickable.
         */
        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            gou = (ImageView) view.findViewById(R.id.gou);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter. It is
            // RecyclerView.NO_POSITION (-1) once the holder is no longer bound, so the listener
            // can receive -1.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    /**
     * Reports a tap together with the row position and its bean.
     */
    public interface CallBack {
        public void headClick(View v, final int Position, Jiawushi bean);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.head) {
            int ad = (int) v.getTag(R.id.one);
            Jiawushi bean = (Jiawushi) v.getTag(R.id.two);
            if (callBack != null) {
                callBack.headClick(v, ad, bean);
            }

        }

    }

}
