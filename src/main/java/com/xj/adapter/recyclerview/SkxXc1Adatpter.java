/*
 * Shows album entries, each a cover image and a photo count, through the shared
 * ParentRecyclerViewAdapter base. The base inflates item_skx_xiangce, then calls getViewHolder and
 * deal for each row. Whole-row taps go to the inherited item click listener with the adapter
 * position.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.SaikeXiuXiangceListItem;

import java.util.List;
import java.util.Random;

public class SkxXc1Adatpter extends ParentRecyclerViewAdapter<SaikeXiuXiangceListItem,SkxXc1Adatpter.ViewHolder> {
    /**
     * Seeded with 50, so every new adapter draws the same sequence of extra heights. Each call to
     * deal draws the next value, so a row bound again after scrolling gets a new height.
     */
    private Random random=new Random(50);
    public SkxXc1Adatpter(PullToRefreshRecyclerView rv, List<SaikeXiuXiangceListItem> mModelList) {
        super(rv, mModelList, R.layout.item_skx_xiangce);
    }

    @Override
    public void deal(ViewHolder holder, SaikeXiuXiangceListItem modelItem, int position) {
        // Height is a third of the stored phone width plus 0 to 199 px; with a width of 1080 it
        // falls between 360 and 559.
        int hei=MainActivity.phoneWidth/3+random.nextInt(200);
        holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, hei));
        imagerloader.displayImage(modelItem.getPhoto_fm(),holder.imageView,options);
        // The empty-string prefix turns the photo count into text, so setText takes the
        // CharSequence overload and not a resource id.
        holder.num.setText(""+modelItem.getPhoto_num());
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }
     class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private TextView num;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView=(ImageView)itemView.findViewById(R.id.img);
            num=(TextView)itemView.findViewById(R.id.num);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener!=null)mItemClickListener.onItemClick(v,getAdapterPosition());
        }
    }

}
