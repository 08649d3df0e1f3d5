/*
 * Shows ImagUrlString items as a square image with a caption. The side length is computed once
 * from screen width, column count and two dp paddings passed to the constructor.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.ImagUrlString;

import java.util.List;

public class ImageStringAdapter extends ParentAdapter<ImagUrlString, ImageStringAdapter.ViewHolder> {
    int wd=0,ht=0;
    public ImageStringAdapter(View v, List<ImagUrlString> infos,int col,int p,int p2) {
        super(v, infos, R.layout.item_img_string);
        // Screen width minus p dp is split over col columns, then p2 dp is taken off each.
        // Example: 1080px at density 3 with p=20, col=3, p2=5 gives (1080−60)/3−15 = 325px. col of
        // 0 would throw ArithmeticException.
        wd=(PhoneUtils.getWindowsWidth(mContext)-PhoneUtils.dipToPixels(p))/col-PhoneUtils.dipToPixels(p2);
    }

    @Override
    public void deal(ImagUrlString m, ImageStringAdapter.ViewHolder hold, int position, View convertView) {
        // LinearLayout params, so the image's parent in item_img_string is expected to be a
        // LinearLayout.
        hold.img.setLayoutParams(new LinearLayout.LayoutParams(wd, wd));
        imagerloader.displayImage(m.getImg(),hold.img,options);
        hold.name.setText(m.getName());
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
    }

}
