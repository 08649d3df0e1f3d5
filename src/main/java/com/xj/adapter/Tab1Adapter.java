/*
 * Fills item_tab2_list rows for UserInfo items through ParentAdapter's deal hook with a name in
 * the main color, two text lines and a rounded image. deal reads nothing from its UserInfo
 * argument, so every row shows the same fixed text and image.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.model.UserInfo;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;

import java.util.List;

public class Tab1Adapter extends ParentAdapter<UserInfo, Tab1Adapter.ViewHolder> {
    public Tab1Adapter(View vv, List<UserInfo> list) {
        super(vv, list, R.layout.item_tab2_list);
        // Avatar options like the other adapters' but with an 18 dp corner radius, converted to
        // pixels.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(UserInfo data, ViewHolder holder, int i, View view) {
        holder.name.setText("name");
        holder.name.setTextColor(view.getResources().getColor(R.color.main_color));
        holder.info.setText("买了房,和干姐姐 美丽的人儿 结交密友");
        holder.info2.setText("刚刚");

        String TEST1 = "drawable://2131232727";
        imagerloader.displayImage(TEST1, holder.img, options_cir);
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView info2;
    }
}
