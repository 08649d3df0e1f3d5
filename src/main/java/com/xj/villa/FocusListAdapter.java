/*
 * Binds each followed-user bean to an item_home_focus row. deal loads the bean's single image URL
 * into both the head view and the background view with GlideUtils, then sets the content text.
 * Taps on the background image go to the listener registered through setOnItemClickListenr. The
 * constructor also fills the inherited image options with rounded-corner settings of 10 dp and 17
 * dp radius.
 */
package com.xj.villa;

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
import com.xj.model.HomeVillaVisitorAndFocusModel;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class FocusListAdapter extends ParentAdapter<HomeVillaVisitorAndFocusModel.FocusBean,FocusListAdapter.ViewHolder> {

    /**
     * Row views that deal reads; nothing in this class assigns them, so they must be set before
     * deal runs.
     */
    public class ViewHolder {
        private ImageView iv_userhead,iv_bg;
        private TextView tv_content;
    }

    /**
     * Null until setOnItemClickListenr is called; clicks before then do nothing.
     */
    private OnItemClickListener onItemClickListener;
    public FocusListAdapter(View v, List<HomeVillaVisitorAndFocusModel.FocusBean> data) {
        super(v, data, R.layout.item_home_focus);
        // The loading placeholder differs from the one used for a failure or an empty URL. RGB_565
        // drops alpha and uses two bytes per pixel instead of four.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(
                        new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(10)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(
                        new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(17)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(final HomeVillaVisitorAndFocusModel.FocusBean data, ViewHolder vh, int pos, View convertView) {
        GlideUtils.setImage(data.getImage_url(),vh.iv_userhead);
        GlideUtils.setImage(data.getImage_url(),vh.iv_bg);
        vh.tv_content.setText(data.getContent());
        // The listener is attached on every bind and replaces the one from the row's previous
        // item, so a reused row reports its current bean. The listener field is read at click
        // time, not at bind time.
        vh.iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onItemClickListener){
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListenr) {
        this.onItemClickListener = onItemClickListenr;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeVillaVisitorAndFocusModel.FocusBean data);
    }
}
