/*
 * Shows HuodongInfo items in item_huodong_list2 rows. Each row gets the title, short description
 * and show time, plus the user's avatar drawn with 25dp rounded corners through options_cir, which
 * is rebuilt in the constructor. Unlike the first activity list, the time goes into time_top and
 * the image comes from getUser_img.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HuodongInfo;

import java.util.List;

public class HuodongFragment2Adapter extends ParentAdapter<HuodongInfo, HuodongFragment2Adapter.ViewHolder> implements View.OnClickListener {
    public HuodongFragment2Adapter(View v, List<HuodongInfo> infos) {
        super(v, infos, R.layout.item_huodong_list2);
        // Same loading, failure and RGB_565 settings as the first activity list, but with 25dp
        // corner radius for the larger avatar.
        options_cir= new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(HuodongInfo m, HuodongFragment2Adapter.ViewHolder hold, int position, View convertView) {
        // time_top is always written here, so recycled rows never keep an old time.
        hold.time_top.setText(m.getShowtime());
        hold.name.setText(m.getTitle());
        hold.content.setText(m.getShort_desc());
        imagerloader.displayImage(m.getUser_img(),hold.img,options_cir);
    }

    /**
     * This layout has no separate inline time view; time_top carries the show time.
     */
    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView time_top;
        private TextView content;

    }
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
