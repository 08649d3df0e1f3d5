/*
 * Shows a list of image URL strings as square thumbnails sized so that four fit across the screen.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

/***
 * 4个图片
 * */
public class Image4ItemAdapter extends ParentAdapter<String, Image4ItemAdapter.ViewHolder> {
    /**
     * Initializers run after the ParentAdapter constructor, so mContext is read after it returns.
     * Example: a 1080px-wide screen at density 3 gives 1080/4 − 18 = 252px per side.
     */
    int wd=PhoneUtils.getWindowsWidth(mContext) / 4-PhoneUtils.dipToPixels(6);
    public Image4ItemAdapter(View v, List<String> infos) {
        super(v, infos, R.layout.item_4_img);
    }

    @Override
    public void deal(String m, Image4ItemAdapter.ViewHolder hold, int position, View convertView) {
        // Square layout params are applied on every bind; they are RelativeLayout params, so the
        // image's parent in item_4_img is expected to be a RelativeLayout.
        hold.img.setLayoutParams(new RelativeLayout.LayoutParams(wd, wd));
        imagerloader.displayImage(m,hold.img,options);
    }

    public class ViewHolder {
        private ImageView img;
    }

}
