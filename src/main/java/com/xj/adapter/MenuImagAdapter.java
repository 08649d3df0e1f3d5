/*
 * Fills a menu list in which each ImagResouseString supplies a drawable resource id and a name.
 * deal sets the image directly from that id with setImageResource, not through the image loader,
 * and sets the name as the text.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;
import com.xj.model.ImagResouseString;

import java.util.List;

public class MenuImagAdapter extends ParentAdapter<ImagResouseString, MenuImagAdapter.ViewHolder> {

    public MenuImagAdapter(View rootView, List<ImagResouseString> dataList) {
        super(rootView, dataList, R.layout.item_menu_img);
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .cacheInMemory(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ImagResouseString data, ViewHolder holder, int position, View convertView) {

        // getImg must return a drawable resource id, since it goes straight to setImageResource.
        holder.img.setImageResource(data.getImg());
        holder.name.setText(data.getName());

    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;

    }
}
