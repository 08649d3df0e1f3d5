/*
 * Shows a list of Miyou users, each with a name and a rounded avatar, and passes taps on each
 * row's submit view to a BtnClickListener along with the row's position and item. deal stores the
 * position and item as tags on the submit view, so the one adapter-level onClick can recover which
 * row was tapped. Taps on a whole row go through the ViewHolder to the inherited item click
 * listener instead.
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
import com.xj.model.Miyou;

import java.util.List;

public class DyjMiyouAdapter extends ParentRecyclerViewAdapter<Miyou, DyjMiyouAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Receives submit taps. It stays null until setBtnClickListener is called, and until then
     * onClick drops those taps.
     */
    private BtnClickListener btnClickListener;

    public DyjMiyouAdapter(PullToRefreshRecyclerView mRecyclerView, List<Miyou> datas) {
        super(mRecyclerView, datas, R.layout.item_dyjmiyou);

        // Avatar options: a placeholder while loading, a fallback image on failure or an empty
        // URL, disk caching, corners rounded by 18dp converted to pixels, and RGB_565, which uses
        // 2 bytes per pixel instead of ARGB_8888's 4.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY) .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();


    }



    @Override
    public void deal(ViewHolder holder, Miyou item, int position) {

        holder.name.setText(item.getUser_name());
        imagerloader.displayImage(item.getImage_url(), holder.head, options_cir);
        // The adapter itself is the listener for every row's submit view. The tags set next tell
        // onClick which row was tapped, and they are rewritten on every bind, so a recycled view
        // carries the data of the row it currently shows.
        holder.submit.setOnClickListener(this);
        holder.submit.setTag(R.id.one,position);
        holder.submit.setTag(R.id.two,item);
    }

    @Override
    protected ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public BtnClickListener getBtnClickListener() {
        return btnClickListener;
    }

    public void setBtnClickListener(BtnClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    @Override
    public void onClick(View v) {

       int id= v.getId();
        switch (id)
        {
            case R.id.submit:
            {
                // Reads back the tags written in deal. The casts assume the view was bound there:
                // a null position tag would throw on unboxing.
                int position=((Integer)v.getTag(R.id.one)).intValue();
                Miyou item=(Miyou)v.getTag(R.id.two);
                if(btnClickListener!=null){
                    btnClickListener.click(v,item,position);
                }
            } break;
        }

    }

    public  interface  BtnClickListener
    {
        void click(View v,Miyou item,int p);
    }

    /**
     * Looks up the row's views once per inflated layout. A row tap reports getAdapterPosition,
     * which is the row's position at the moment of the tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name;
        ImageView head;
        TextView submit;

        public ViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(io.rong.callkit.R.id.name);
            this.head = (ImageView) itemView.findViewById(R.id.head);
            this.submit = (TextView) itemView.findViewById(R.id.submit);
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
