/*
 * Shows HuodongInfo items in item_huodong_list1 rows. Each row gets the user name, show time,
 * short description, and an image drawn with 10dp rounded corners. The constructor replaces
 * options_cir so that every image in this list uses those corners. Clicks are not forwarded
 * anywhere.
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

public class HuodongFragment1Adapter extends ParentAdapter<HuodongInfo, HuodongFragment1Adapter.ViewHolder> implements View.OnClickListener {
    public HuodongFragment1Adapter(View v, List<HuodongInfo> infos) {
        super(v, infos, R.layout.item_huodong_list1);
        // Shows nopic when loading fails or the URL is empty and ic_default while loading. It
        // caches on disk and decodes to RGB_565, which uses two bytes per pixel instead of four.
        options_cir= new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(10)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(HuodongInfo m, HuodongFragment1Adapter.ViewHolder hold, int position, View convertView) {
        // time_top is hidden on every bind because this layout puts the time in the inline time
        // view instead.
        hold.time_top.setVisibility(View.GONE);
        hold.name.setText(m.getUser_name());
        hold.time.setText(m.getShowtime());
        hold.content.setText(m.getShort_desc());
        // Uses the item's image_url, unlike the second activity list, which shows the user's
        // avatar.
        imagerloader.displayImage(m.getImage_url(),hold.img,options_cir);
    }

    /**
     * Field names match the view roles set in deal(); time_top exists only to be hidden.
     */
    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView time;
        private TextView content;
        private TextView time_top;
    }
    @Override
    public void onClick(View v) {
        v.getId();
    }
}
