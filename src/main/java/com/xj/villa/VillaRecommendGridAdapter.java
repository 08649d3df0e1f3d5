/*
 * Binds recommended users from HomeVillaVisitorAndFocusModel into grid cells that use the
 * item_home_visitor layout. Each cell shows a rounded-corner image loaded through Universal Image
 * Loader and the user name. A tap on the image area hands that cell's RecommendBean to the
 * listener set through setOnItemClickListenr. The constructor builds the display options once, and
 * deal reuses them for every cell.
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

public class VillaRecommendGridAdapter extends ParentAdapter<HomeVillaVisitorAndFocusModel.RecommendBean,VillaRecommendGridAdapter.ViewHolder> {
    private String uid = "";
    private OnItemClickListener onItemClickListener;

    public VillaRecommendGridAdapter(View view, List<HomeVillaVisitorAndFocusModel.RecommendBean> list) {
        super(view,list,R.layout.item_home_visitor);
        // nopic is shown both for a failed load and for an empty URL, and ic_default is shown
        // while loading. Images are cached in memory and on disk, scaled exactly to the view,
        // decoded as RGB_565 and drawn with 5 dp corners converted to pixels.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.nopic)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(5))).bitmapConfig(
                        Bitmap.Config.RGB_565).build();
        // uid keeps its empty default when nobody is logged in, because the user info is read only
        // after the login check.
        if (AppUserHelp.getInstance().isLogin()) {
            uid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    public class ViewHolder{
        private ImageView img;
        private TextView nickName;
        private View img_layout;
    }
    @Override
    public void deal(final HomeVillaVisitorAndFocusModel.RecommendBean data, VillaRecommendGridAdapter.ViewHolder holder, int position, View v) {
        imagerloader.displayImage(data.getImage_url(),holder.img,options);
        holder.nickName.setText(data.getUser_name());
        // A new listener is attached on every bind and captures this position's final data, so a
        // tap reports the item shown now rather than one the holder showed before.
        holder.img_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that happen before a listener is registered are ignored.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(data);
                }
            }
        });

    }

    /**
     * 添加item的点击事件
     */
    public interface OnItemClickListener{
        void onItemClick(HomeVillaVisitorAndFocusModel.RecommendBean data);
    }
    /**
     * Replaces any earlier listener; passing null turns taps off.
     */
    public void setOnItemClickListenr(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
