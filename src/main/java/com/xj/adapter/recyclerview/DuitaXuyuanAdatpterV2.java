/*
 * Shows a grid of category images with their names from MyInviterRecord items. Each image is
 * forced to a square of side wd, about one third of the screen width, and a tap on a row reports
 * its adapter position to mItemClickListener.
 */
package com.xj.adapter.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentRecyclerViewAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyInviterRecord;

import java.util.List;

public class DuitaXuyuanAdatpterV2 extends ParentRecyclerViewAdapter<MyInviterRecord, DuitaXuyuanAdatpterV2.ViewHolder> {
    /**
     * Field initializers run after the super constructor, so mContext is already available here.
     * On a 1080px screen where 10dp is 30px, this gives 360 - 30 = 330px.
     */
    int wd=PhoneUtils.getWindowsWidth(mContext)/3-PhoneUtils.dipToPixels(10);
    public DuitaXuyuanAdatpterV2(PullToRefreshRecyclerView viewById, List dataList) {
        super(viewById, dataList, R.layout.item_xuyuan_v2);
    }

    @Override
    public void deal(final ViewHolder holder1, final MyInviterRecord dongtaiInfo, final int position) {
        // Setting a square size on every bind keeps recycled rows the same size whatever the
        // image's own dimensions.
        holder1.img.setLayoutParams(new LinearLayout.LayoutParams(wd,wd));
        imagerloader.displayImage(dongtaiInfo.getCategory_img(),holder1.img,options);
        holder1.name.setText(dongtaiInfo.getCategory_name());

    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView name;
        public ViewHolder(View view) {
            super(view);
            img= (ImageView) view.findViewById(R.id.img);
            name= (TextView) view.findViewById(R.id.name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }
    }


}
