/*
 * Shows people as a multi-select RecyclerView list, each row with an avatar, a name, a
 * gender-plus-relation line and a radio icon that marks checked rows. Checked rows live in cks,
 * keyed by position; setCk toggles a position and getCks returns the live map. A tap on the row
 * goes through the holder to the parent's mItemClickListener. A tap on the avatar goes to the
 * CallBack with the position and bean that deal stored as tags.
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
import com.xj.model.UserDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnpaijiawushiAdatpter extends ParentRecyclerViewAdapter<UserDetail, AnpaijiawushiAdatpter.ViewHolder>
        implements View.OnClickListener {
    private CallBack callBack;
    /**
     * Keys are checked positions and each value repeats its key, so the map works as a set.
     */
    private Map<Integer, Integer> cks = new HashMap<>();

    public AnpaijiawushiAdatpter(PullToRefreshRecyclerView recyclerView, List<UserDetail> data) {
        super(recyclerView, data, R.layout.item_anpaijiawu);
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public Map<Integer, Integer> getCks() {
        return cks;
    }

    @Override
    public void deal(ViewHolder holder, UserDetail bean, int p) {
        imagerloader.displayImage(bean.getImage_url(), holder.head, options_cir);
        holder.name.setText(bean.getUser_name());
        // Only gender 1 shows 男; every other value, including 0 or unset, shows 女.
        if (bean.getGender() == 1)
            holder.info.setText("男  想找:" + bean.getRelation());
        else
            holder.info.setText("女  想找:" + bean.getRelation());
        // The position and bean are stored on the avatar, so onClick can report them without the
        // holder.
        holder.head.setTag(R.id.one, p);
        holder.head.setTag(R.id.two, bean);
        holder.head.setOnClickListener(this);
        // Both branches set the icon, so a reused holder shows only this position's state.
        if (cks.containsKey(p)) {
            holder.gou.setImageResource(R.drawable.inp_radio_pre);
        } else {
            holder.gou.setImageResource(R.drawable.inp_radio_nor);
        }
    }

    /**
     * Only edits cks and does not refresh the list. The icon changes when the row is next bound or
     * when the caller notifies the adapter.
     */
    public void setCk(int p) {
        if (cks.containsKey(p)) {
            cks.remove(p);
        } else {
            cks.put(p, p);
        }
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView head;
        private TextView name, info;
        private ImageView gou;

        public ViewHolder(View view) {
            super(view);
            head = (ImageView) view.findViewById(R.id.head);
            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);
            gou = (ImageView) view.findViewById(R.id.gou);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is RecyclerView.NO_POSITION (-1) if the holder has been unbound, so the
            // listener can receive -1.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }

    public interface CallBack {
        public void headClick(View v, final int Position, UserDetail bean);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {

        // Only avatar taps are handled; any other view passed here is ignored.
        if (v.getId() == R.id.head) {
            int ad = (int) v.getTag(R.id.one);
            UserDetail bean = (UserDetail) v.getTag(R.id.two);
            if (callBack != null) {
                callBack.headClick(v, ad, bean);
            }

        }

    }

}
