/*
 * Binds each RibaoInfo into an item_tab2_list row. The row shows the user name in the main color,
 * the HTML content rendered as styled text, a display time, and an image loaded from the item's
 * URL with 18dp rounded corners.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.RibaoInfo;

import java.util.List;

public class RibaoAdapter extends ParentAdapter<RibaoInfo, RibaoAdapter.ViewHolder> {

    public RibaoAdapter(View view, List<RibaoInfo> datas) {
        super(view, datas, R.layout.item_tab2_list);
        // The corner radius here is 18dp, against 25dp in the invitation and headline adapters.
        // Images are cached on disk and decoded as RGB_565.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(18)))// 设置成圆角图片
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(RibaoInfo data, RibaoAdapter.ViewHolder holder, int p, View view) {
        holder.name.setText(data.getUser_name());
        holder.name.setTextColor(view.getResources().getColor(R.color.main_color));
        // Html.fromHtml parses content_html into spans, so markup in the content becomes
        // formatting rather than visible tags.
        holder.info.setText(Html.fromHtml(data.getContent_html()));
        holder.info2.setText(data.getShowtime());
        imagerloader.displayImage(data.getImg(), holder.img, options_cir);
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView info2;
        private View monv;
    }

}
