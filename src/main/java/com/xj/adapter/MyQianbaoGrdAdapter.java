/*
 * Binds image-and-name pairs into grid cells whose image is a square one ninth of the window
 * width. The constructor replaces the inherited options with ones that skip disk caching and show
 * nopic on failure or for an empty URL.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;
import com.xj.model.ImageAndName;

import java.util.List;

public class MyQianbaoGrdAdapter extends ParentAdapter<ImageAndName,MyQianbaoGrdAdapter.ViewHolder> {
    /**
     * Cell edge in pixels, computed once by integer division; for example, a 1080px window gives
     * 120px.
     */
    int wd;
    public MyQianbaoGrdAdapter(View view, List<ImageAndName> dataList) {
        super(view, dataList, R.layout.item_img_name);
        wd=PhoneUtils.getWindowsWidth(mContext)/9;
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(ImageAndName item,ViewHolder holder,int position,View convertView) {
        // New LinearLayout params are applied on every bind, so recycled cells keep the square
        // size. This assumes the image's parent is a LinearLayout.
        holder.img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
        imagerloader.displayImage(item.getImage_url(),holder.img,options);

        holder.name.setText(item.getName());
    }

    public class ViewHolder{
        private ImageView img;
        private TextView name;
    }
}
