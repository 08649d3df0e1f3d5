/*
 * Fills each row of the neighbour feed from a NeighbourDynamicInfoBean using the
 * item_tab2_list_new layout, and loads the picture through Universal Image Loader with rounded
 * corners. deal binds the text, time and image for each row, and stores the item on the image view
 * under R.id.one. onClick reads that tag back and hands it to an optional CallBackClick set
 * through setOnItemClick.
 */
package com.xj.find;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.NeighbourDynamicInfoBean;
import com.xj.model.RibaoInfo;

import java.util.List;

public class NeighbourDynamicAdapter extends ParentAdapter<NeighbourDynamicInfoBean, NeighbourDynamicAdapter.ViewHolder> implements View.OnClickListener {
    public NeighbourDynamicAdapter(View parentView, List<NeighbourDynamicInfoBean> dataList) {

        super(parentView, dataList, R.layout.item_tab2_list_new);
        // Failed loads and empty URLs show nopic, and loading shows ic_default. Images are cached
        // on disk, scaled exactly, drawn with a 25dp corner radius and decoded as RGB_565, which
        // uses two bytes per pixel instead of four.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public void deal(NeighbourDynamicInfoBean info, ViewHolder holder, int position, View view) {
        holder.name.setText(info.getUsername());
        // The name_layout container is hidden for every row.
        holder.name_layout.setVisibility(View.GONE);
        // Content is parsed as HTML so that its markup renders as styled text.
        holder.info.setText(Html.fromHtml(info.getContent_html()));
        holder.time.setText(info.getShowtime());
        imagerloader.displayImage(info.getImage_url(), holder.img, options_cir);
        // The tag keeps the bound item with the view, so onClick can recover it without a
        // position.
        holder.img.setTag(R.id.one, info);
    }

    public class ViewHolder {

        /**
         * 心情文字
         */
        private TextView info;
        /**
         * 发布时间
         */
        private TextView time;
        private TextView name;
        private LinearLayout name_layout;

        /**
         * 心情图片
         */
        private ImageView img;

        private View monv;

    }

    public CallBackClick onItemClick;

    public interface CallBackClick {
        void headclick(RibaoInfo info);
    }

    public void setOnItemClick(CallBackClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public void onClick(View v) {
        // Only clicks on R.id.img are handled, and only when a listener was set through
        // setOnItemClick.
        switch (v.getId()) {
            case R.id.img:
                if (onItemClick != null) {
                    RibaoInfo s = (RibaoInfo) v.getTag(R.id.one);
                    onItemClick.headclick(s);
                }
                break;
        }

    }
}
