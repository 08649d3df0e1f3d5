/*
 * Binds relation images into square cells one third of MainActivity.phoneWidth wide. The cover
 * view is shown only on the cell at position ck, and setCk moves that selection and redraws the
 * list.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.RelationInfo;

import java.util.List;

public class NoLoginAdapter extends ParentAdapter<RelationInfo, NoLoginAdapter.ViewHolder> {

    /**
     * Selected position; it starts at 0, so the first cell is covered until setCk is called.
     */
    private int ck = 0;
    public NoLoginAdapter(View view, List<RelationInfo> dataList) {
        super(view, dataList, R.layout.item_img);
    }

    public void setCk(int i) {
        ck = i;
        notifyDataSetChanged();
    }

    @Override
    public void deal(RelationInfo item, ViewHolder holder, int position, View convertView) {
        // Example: a phoneWidth of 1080 gives 360px cells for both the image and its cover.
        holder.img.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.phoneWidth / 3, MainActivity.phoneWidth / 3));
        holder.cover.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.phoneWidth / 3, MainActivity.phoneWidth / 3));
        imagerloader.displayImage(item.getImage_url(), holder.img, options);
        holder.cover.setVisibility(position == ck ? View.VISIBLE : View.GONE);
    }

    public class ViewHolder {
        private ImageView img;
        private View cover;
    }
}
