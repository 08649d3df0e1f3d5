/*
 * Binds received-gift beans into item_home_gift cells. deal shows the gift image through the
 * inherited image loader with 5 dp rounded options, sets the sender's name, and forwards taps on
 * the cell's image area to the listener set with setOnItemClickListenr.
 */
package com.xj.villa;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HomeVillaVisitorAndFocusModel;

import java.util.List;

public class VillaGiftAdapter extends ParentAdapter<HomeVillaVisitorAndFocusModel.GiftBean,VillaGiftAdapter.ViewHolder> {

    /**
     * Views that deal reads; nothing in this class assigns them.
     */
    public class ViewHolder {
        private View img_layout;
        private ImageView img;
        private TextView nickName;
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Holds the signed-in user's uid only when the constructor sees a login; otherwise it stays
     * empty.
     */
    private String uid = "";


    /**
     * @param convertView 操作adapter的视图
     * @param data        数据源
     */
    public VillaGiftAdapter(View convertView, List<HomeVillaVisitorAndFocusModel.GiftBean> data) {
        super(convertView, data, R.layout.item_home_gift);
        // Loading uses ic_default, while a failure and an empty gift URL both use nopic. Images
        // are cached in memory and on disk and decoded as RGB_565.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(5)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        if (AppUserHelp.getInstance().isLogin()) {
            uid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }



    @Override
    public void deal(final HomeVillaVisitorAndFocusModel.GiftBean data, ViewHolder vh, int pos, View convertView) {
        imagerloader.displayImage(data.getGift_url(), vh.img, options);
        vh.nickName.setText(data.getSend_name());
        // Reattached on every bind with this bean captured, so a reused cell reports its current
        // gift. A null listener makes the tap do nothing.
        vh.img_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(data);
                }
            }
        });
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListenr) {
        this.onItemClickListener = onItemClickListenr;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeVillaVisitorAndFocusModel.GiftBean data);
    }
}
