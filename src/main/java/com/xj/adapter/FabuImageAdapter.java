/*
 * Lays out photos in columns a third of the screen wide with varied heights, sizing the image and
 * cover views alike.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.model.PhotoInfo;

import java.util.List;
import java.util.Random;

public class FabuImageAdapter extends ParentAdapter<PhotoInfo,FabuImageAdapter.ViewHolder>{
    /**
     * The seed is fixed, so each new adapter produces the same sequence of heights.
     */
    private Random r=new Random(50);

    public FabuImageAdapter(View loading, List<PhotoInfo> list) {
        super(loading, list, R.layout.item_img);

    }

    @Override
    public void deal(PhotoInfo d, ViewHolder v, int position, View convertView) {
        // A height is chosen once and written back into the item, so later binds reuse it.
        // Example: a width of 1080 gives 360 plus 0 to 199, that is 360 to 559 px.
        if(d.getHeight()==0) {
            d.setHeight((MainActivity.phoneWidth/3 + r.nextInt(200)));
        }
        v.img.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.phoneWidth/3,d.getHeight()));
        v.cover.setLayoutParams(new RelativeLayout.LayoutParams(MainActivity.phoneWidth/3,d.getHeight()));
        imagerloader.displayImage(d.getImage_url(),v.img,options);
    }

    public class ViewHolder{
        private ImageView img;
        private View cover;
    }
}
