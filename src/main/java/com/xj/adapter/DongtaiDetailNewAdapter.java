/*
 * Shows image URLs either as a grid of equal squares or, when built with isOnePic true, as one
 * full-width picture; the flag is fixed at construction. Images are cached in memory and on disk.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;

import java.util.List;

public class DongtaiDetailNewAdapter extends ParentAdapter<String, DongtaiDetailNewAdapter.ViewHolder> {

    private boolean isOnePic=false;

    public DongtaiDetailNewAdapter(View loading, List<String> list, boolean isOnePic) {
        super(loading, list, R.layout.item_lajiac_img);
        this.isOnePic=isOnePic;
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(String s, ViewHolder v, int position, View convertView) {
        if(!isOnePic){
            // The square side is a third of the screen width left after 90 dp. Example: a 1080 px
            // width with 90 dp = 270 px gives (1080-270)/3 = 270 px.
            v.img.setLayoutParams(new RelativeLayout.LayoutParams((MainActivity.phoneWidth- PhoneUtils.dipToPixels(90))/3, (MainActivity.phoneWidth- PhoneUtils.dipToPixels(90))/3));
        }else{
            // A single picture fills the width and is two thirds of the screen width tall, for
            // example 720 px on a 1080 px screen.
            v.img.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, MainActivity.phoneWidth*2/3));
        }
        imagerloader.displayImage(s,v.img,options);
    }

    public class ViewHolder{
        private ImageView img;
    }
}
