/*
 * Shows a list of image URLs as fixed-size tiles, three across the window after an 80dp allowance,
 * with 5dp taken from each tile.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

public class TawishTagImagAdapter extends ParentAdapter<String, TawishTagImagAdapter.ViewHolder> {


    public class ViewHolder{
        private ImageView img;
    }


    int wd = 0, hd = 0;

    public TawishTagImagAdapter(View v, List<String> list) {
        super(v, list, R.layout.item_tawish_tagimag);
        int tk = PhoneUtils.getWindowsWidth(mContext);

        wd = (tk- PhoneUtils.dipToPixels(80f))/3 - PhoneUtils.dipToPixels(5f);
        // Height is 51/151 of the width, with the multiplication done first so integer division
        // loses less. Example: 1080 pixels, 80dp = 240 and 5dp = 15 give a width of 840 / 3 - 15 =
        // 265 and a height of 265 * 51 / 151 = 89.
        hd = wd*51/151;
    }

    @Override
    public void deal(String url, ViewHolder vh, int pos, View mInflater) {

        vh.img.setLayoutParams(new LinearLayout.LayoutParams(wd, hd));

        imagerloader.displayImage(url, vh.img, options);

    }




}
