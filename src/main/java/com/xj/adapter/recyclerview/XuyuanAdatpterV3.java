/*
 * Binds MyInviterRecord items into a denser grid than the three-per-row variant, with a square
 * category image and the category name per row. The square's side is fixed in the constructor from
 * the window width. A row tap is passed to the base class's item-click listener with the adapter
 * position.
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

//祈愿
public class XuyuanAdatpterV3 extends ParentRecyclerViewAdapter<MyInviterRecord, XuyuanAdatpterV3.ViewHolder> {
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView img;
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, this.getAdapterPosition());
            }
        }
    }

    int wd;

    public XuyuanAdatpterV3(PullToRefreshRecyclerView recyclerView, List mDate) {
        super(recyclerView, mDate, R.layout.item_xuyuan_v3);
        // Integer division drops the remainder before the margin is subtracted. A 1082 px window
        // gives 1082 / 4 = 270; with 20 dp equal to 60 px, wd is 210.
        wd = PhoneUtils.getWindowsWidth(mContext) / 4 - PhoneUtils.dipToPixels(20);
    }

    @Override
    public void deal(ViewHolder holder, MyInviterRecord itemData, int itemPosition) {
        // Width and height are both wd, so the image is always square whatever the layout file
        // declares.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wd, wd);
        holder.img.setLayoutParams(params);
        imagerloader.displayImage(itemData.getCategory_img(), holder.img, options);
        holder.name.setText(itemData.getCategory_name());
    }

    @Override
    protected ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }
}
