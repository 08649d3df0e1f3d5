/*
 * Lists follow/fan users with a round avatar, a name, age and region, and a follow button whose
 * look comes from each item's status. deal stores the item on the button under R.id.one and makes
 * the adapter the button's click listener. The adapter's onClick reads that tag back, updates the
 * button and tells the OperClickListener set through setOperClickListener. Taps elsewhere on the
 * row go to the inherited item click listener instead.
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
import com.xj.model.SkxGzFsItem;

import java.util.List;

public class SkxXc2Adatpter extends ParentRecyclerViewAdapter<SkxGzFsItem,SkxXc2Adatpter.ViewHolder> implements View.OnClickListener{
    private OperClickListener operClickListener;
    public SkxXc2Adatpter(PullToRefreshRecyclerView rv, List<SkxGzFsItem> mModelList) {
        super(rv, mModelList, R.layout.item_skx_xc_gz);
        // Replaces the inherited options_cir with avatar settings: a placeholder while loading,
        // nopic on failure or empty URL, disk caching, and corners rounded with a 25 dp radius.
        options_cir=new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ViewHolder holder, SkxGzFsItem modelItem, int position) {
        holder.name.setText(modelItem.getUser_name());
        // Age and region are joined with two spaces, e.g. 24 and a region name give "24  region".
        holder.info.setText(modelItem.getAge()+"  "+modelItem.getDiqu());
        imagerloader.displayImage(modelItem.getImage_url(),holder.img,options_cir);

        // Status 0 and 2 both show the green "+关注" button, 1 shows "已关注" on the main background,
        // and 3 shows "相互关注" in green. Any other value leaves whatever text and background the
        // recycled holder had.
        switch (modelItem.getStatus()){
            case 0:
                holder.rtimg.setBackgroundResource(R.drawable.btn_green_bg_selector);
                holder.rtimg.setText("+关注");
                break;
            case 1:
                holder.rtimg.setBackgroundResource(R.drawable.btn_main_bg_selector);
                holder.rtimg.setText("已关注");
                break;
            case 2:
                holder.rtimg.setBackgroundResource(R.drawable.btn_green_bg_selector);
                holder.rtimg.setText("+关注");
                break;
            case 3:
                holder.rtimg.setBackgroundResource(R.drawable.btn_green_bg_selector);
                holder.rtimg.setText("相互关注");
                break;
        }
        // The tag lets the single shared click handler find which item the tapped button belongs
        // to.
        holder.rtimg.setTag(R.id.one,modelItem);
        holder.rtimg.setOnClickListener(this);


    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }
     class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView info;
        private TextView name;
        private TextView rtimg;
        private ImageView img;
        public ViewHolder(View itemView) {
            super(itemView);
            img=(ImageView)itemView.findViewById(R.id.img);
            rtimg=(TextView)itemView.findViewById(R.id.rtimg);
            name=(TextView)itemView.findViewById(R.id.name);
            info=(TextView)itemView.findViewById(R.id.info);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener!=null)mItemClickListener.onItemClick(v,getAdapterPosition());
        }
    }

    @Override
    public void onClick(View v) {
         // The item is read before the null check, but because of the early return nothing on
         // screen changes when no OperClickListener is set.
         SkxGzFsItem modelItem=(SkxGzFsItem)v.getTag(R.id.one);
         TextView view=(TextView)v;
         if (operClickListener==null)return;
        // Only status 0 and 2 react: the button switches to its followed look and gzclick is
        // called, while statuses 1 and 3 do nothing here. The item's status is not changed, so the
        // next bind redraws from the stored status.
        switch (modelItem.getStatus()){
            case 0:
                view.setBackgroundResource(R.drawable.btn_main_bg_selector);
                view.setText("已关注");
                operClickListener.gzclick(v,modelItem);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.btn_green_bg_selector);
                view.setText("相互关注");
                operClickListener.gzclick(v,modelItem);//相互关注
                break;

        }


    }

    public void setOperClickListener(OperClickListener operClickListener) {
        this.operClickListener = operClickListener;
    }

    /**
     * gzclick receives the tapped button and the item of its row.
     */
    public interface OperClickListener{
        void gzclick(View view, SkxGzFsItem modelItem);
        void qxgzclick(View view, SkxGzFsItem modelItem);
    }
}
