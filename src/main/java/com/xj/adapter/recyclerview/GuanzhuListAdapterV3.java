/*
 * Shows follow entries grouped under time headers. Each row has a name, a rounded avatar, a line
 * with the time and relation, a flag-driven monv view and a follow-state button. A header appears
 * only where getShowtime differs from the previous row's, so dataList must be ordered by that
 * value. Button taps pass the button and the item to BtnClickListener.guanzhu. The adapter changes
 * no state itself and leaves any icon change to the callback.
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

import java.util.List;

/**
 * 带时间的关注列表
 */
public class GuanzhuListAdapterV3 extends ParentRecyclerViewAdapter<Yaoqinghan, GuanzhuListAdapterV3.ViewHolder> implements View.OnClickListener {
    private BtnClickListener btnClickListener;
    public GuanzhuListAdapterV3(PullToRefreshRecyclerView mRecyclerView, List<Yaoqinghan> datas) {
        super(mRecyclerView, datas, R.layout.item_guanzhulist_v3);

        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY) .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder holder, Yaoqinghan item, int position) {
        // Types 1 and 3 show gz_qx, and type 2 shows gz_gz. Any other type keeps whatever image
        // the recycled view last had.
        switch (item.getType())
        {
            case 1:{
                holder.submit.setImageResource(R.drawable.gz_qx);
            }
            break;
            case 2:{
                holder.submit.setImageResource(R.drawable.gz_gz);
            }
            break;
            case 3:{
                holder.submit.setImageResource(R.drawable.gz_qx);
            }
            break;
        }

        // The time header is hidden when this row's showtime equals the previous row's. For
        // example, showtimes A, A, B put headers at positions 0 and 2. For any row after the
        // first, getShowtime must not return null, or the equals call throws.
        if(position!=0&&item.getShowtime().equals(dataList.get(position -1).getShowtime()))
            holder.time.setVisibility(View.GONE);
        else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(item.getShowtime());
        }
        // The monv view is shown only when getMonv() is 1, and hidden for any other value.
        if(item.getMonv()==1)
            holder.monv.setVisibility(View.VISIBLE);
        else
            holder.monv.setVisibility(View.GONE);

        holder.submit.setOnClickListener(this);
        // No position is stored here. The callback receives only the button and the item, both
        // rewritten on every bind.
        holder.submit.setTag(R.id.one, item);
        holder.submit.setTag(R.id.two, holder.submit);

        holder.title.setText(item.getUser_name());
        imagerloader.displayImage(item.getImage_url(), holder.head, options_cir);
        // Two spaces separate the time text from the relation text.
        holder.info.setText(item.getShijian()+"  "+item.getRelation());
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

        int id = v.getId();
        switch (id) {
            case R.id.submit:{
                // Tag one is the Yaoqinghan from the last bind. Tag two is the button itself,
                // which is the same object as v.
                Yaoqinghan item=(Yaoqinghan) v.getTag(R.id.one);
                ImageView bt=(ImageView)v.getTag(R.id.two);
                if(btnClickListener!=null) {
                    btnClickListener.guanzhu(bt, item);
                }
            }
            break;
        }

    }

    public  interface  BtnClickListener
    {
        void guanzhu(View v, Yaoqinghan item);
    }

    /**
     * Looks up the row's views once per inflated layout. A row tap passes getAdapterPosition,
     * taken at the moment of the tap, to the inherited item click listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView title;
        TextView info;
        TextView time;
        ImageView head;
        ImageView submit;
        private View monv;

        public ViewHolder(View itemView) {
            super(itemView);
            this.monv=itemView.findViewById(R.id.monv);
            this.title = (TextView) itemView.findViewById(R.id.title);
            this.info = (TextView) itemView.findViewById(R.id.info);
            this.head = (ImageView) itemView.findViewById(R.id.head);
            this.submit = (ImageView) itemView.findViewById(R.id.submit);
            this.time = (TextView) itemView.findViewById(R.id.time);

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
