/*
 * Shows one page of a shared MineLabelEntity list in a GridView. The page index curIndex selects a
 * window of pageSize items, and each local position is shifted by curIndex * pageSize to reach the
 * full list. Rows are recycled through a ViewHolder. The icon comes from the item's res, or else
 * from icon or icon_off depending on its check flag.
 */
package com.galralix.widget.gridViewPager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galralix.entity.MineLabelEntity;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.AppContext.Applications;

public class GridViewAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<MineLabelEntity> mData;
    private int curIndex;
    private int pageSize;

    public GridViewAdapter(Context context, List<MineLabelEntity> data, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mData = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // A full page returns pageSize and the last page returns the remainder. Example: 10 items,
        // pageSize 8, curIndex 1 gives 10 > 16 false, so the count is 10 - 8 = 2.
        return mData.size() > (curIndex + 1) * pageSize ? pageSize : (mData.size() - curIndex
                * pageSize);
    }

    @Override
    public MineLabelEntity getItem(int position) {
        return mData.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // The id is the item's index in the full list, so ids stay distinct across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview, parent, false);
            holder = new ViewHolder();
            holder.tv = (TextView) convertView.findViewById(R.id.textView);
            holder.iv = (ImageView) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        int position2 = position + curIndex * pageSize;
        holder.tv.setText(mData.get(position2).name);
        // A nonzero res is loaded as a resource id and takes priority; otherwise check chooses
        // icon over icon_off.
        if (mData.get(position2).res != 0) {
            Glide.with(Applications.context()).load(Integer.valueOf(mData.get(position2).res)).dontAnimate().into(
                    holder.iv);
        } else {
            if (mData.get(position2).check) {
                Glide.with(Applications.context()).load(mData.get(position2).icon).dontAnimate()
                        .into(holder.iv);
            } else {
                Glide.with(Applications.context()).load(mData.get(position2).icon_off).dontAnimate()
                        .into(holder.iv);
            }
        }
        return convertView;
    }

    private class ViewHolder {
        ImageView iv;
        TextView tv;
    }

}
