/*
 * Shows invitable users as square avatars, each sized to a quarter of the screen width minus 20dp,
 * with a name and a check mark. The set of checked positions is kept in cks. The check mark is
 * drawn in deal from cks alone. setCk does not notify the adapter, so a row keeps its old mark
 * until it is bound again. Taps on a view with id button or info go to CallBack by view id,
 * reading the position and item from view tags.
 */
package com.xj.adapter.recyclerview;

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
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.YaoqinghanUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FsongYqhAdatpter_V3 extends ParentRecyclerViewAdapter<YaoqinghanUser, FsongYqhAdatpter_V3.ViewHolder> implements View.OnClickListener {

    private CallBack callBack;
    private int imgwd=0;
    /**
     * Keys are the checked positions, and each value repeats its key. Positions are stored rather
     * than items, so the set refers to whatever row sits at those positions.
     */
    private Map<Integer,Integer> cks=new HashMap<>();
    /**
     * Returns the live map rather than a copy, so changes made by the caller affect what deal
     * draws.
     */
    public Map<Integer, Integer> getCks() {
        return cks;
    }

    public FsongYqhAdatpter_V3(PullToRefreshRecyclerView mRecyclerView, List<YaoqinghanUser> datas) {
        super(mRecyclerView, datas, R.layout.item_fasongyqh);
        // Avatar side length in pixels. For example, on a 1080px-wide screen where 20dp is 60px,
        // 1080/4 − 60 = 210.
        imgwd=PhoneUtils.getWindowsWidth(mContext)/4-PhoneUtils.dipToPixels(20);
         // The corner radius is dipToPixels(imgwd/2). With imgwd 210, that is dipToPixels(105).
         options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY) .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(imgwd/2)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder holder, YaoqinghanUser item, int position) {

        // Replaces the avatar's layout params on every bind with a fixed imgwd square. A new
        // RelativeLayout.LayoutParams starts with no rules, so placement rules from the XML are
        // not carried over.
        holder.img.setLayoutParams(new RelativeLayout.LayoutParams(imgwd,imgwd));
        imagerloader.displayImage(item.getImage_url(), holder.img,options_cir);
        holder.name.setText(item.getUser_name());

        // The check mark comes only from cks, so a recycled holder is redrawn for the position it
        // now shows.
        if (cks.containsKey(position)) {
            holder.gou.setImageResource( R.drawable.inp_radio_pre);
        }
        else {
            holder.gou.setImageResource( R.drawable.inp_radio_nor);
        }
    }

    /**
     * Toggles one position: a checked position becomes unchecked and an unchecked one becomes
     * checked. For example, calling setCk(2) twice leaves cks as it was.
     */
    public void setCk(int position) {
        if (cks.containsKey(position)) {
            cks.remove(position);
        } else {
            cks.put(position,position);
        }
    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        switch (id) {
            // Both cases expect tag one to hold an Integer position and tag two a YaoqinghanUser.
            // A null position tag throws on unboxing.
            case R.id.button: {
                int po = ((Integer) v.getTag(R.id.one)).intValue();
                YaoqinghanUser cbnci = (YaoqinghanUser) v.getTag(R.id.two);
                if(callBack!=null)
                    callBack.btClick(v,po, cbnci);
            }
            break;
            case R.id.info: {
                int po = ((Integer) v.getTag(R.id.one)).intValue();
                YaoqinghanUser cbnci = (YaoqinghanUser) v.getTag(R.id.two);
                if(callBack!=null)
                    callBack.infoClick(v,po, cbnci);
            }
            break;

        }
    }
    public  interface  CallBack
    {
        void btClick(View v,int p,YaoqinghanUser item);
        void infoClick(View v,int p,YaoqinghanUser item);

    }

    /**
     * Looks up the image and text views once per inflated layout. A row tap passes
     * getAdapterPosition, taken at the moment of the tap, to the inherited item click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView img;
        private TextView name;
        private ImageView gou;

        public ViewHolder(View itemView) {
            super(itemView);
            this.img = (ImageView) itemView.findViewById(R.id.img);
            this.name = (TextView) itemView.findViewById(io.rong.callkit.R.id.name);
            this.gou = (ImageView) itemView.findViewById(R.id.gou);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

    }
}
