/*
 * Fills item_home_goddess grid cells from HomeRecommendItemBean. deal shows the photo with the
 * inherited image loader and 5 dp rounded options, builds a city-and-age caption, and labels the
 * button by the signed-in user's gender. Taps on the photo area and on the button go to two
 * separate listener callbacks. The listener is registered through setOnItemClickListenr and
 * checked for null on each click.
 */
package com.xj.villa;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HomeRecommendItemBean;

import java.util.List;

public class GoddessGridAdapter extends ParentAdapter<HomeRecommendItemBean,GoddessGridAdapter.ViewHolder>{
    private OnItemClickListener onItemClickListener;


    /**
     * Filled with the signed-in user's uid only when the constructor sees a login; otherwise it
     * stays empty.
     */
    private String uid = "";


    /**
     * @param convertView 操作adapter的视图
     * @param data        数据源
     */
    public GoddessGridAdapter(View convertView, List<HomeRecommendItemBean> data) {
        super(convertView, data, R.layout.item_home_goddess);
        // The same no_head drawable covers loading, failure and an empty URL, so a missing photo
        // looks like a placeholder avatar.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.no_head)
                .showImageOnLoading(R.drawable.no_head)
                .showImageForEmptyUri(R.drawable.no_head)
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(5)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
        if (AppUserHelp.getInstance().isLogin()) {
            uid = AppUserHelp.getAppManager().getUserInfo().getUid();
        }
    }

    @Override
    public void deal(final HomeRecommendItemBean data, ViewHolder vh, int pos, View convertView) {
        imagerloader.displayImage(data.getImage_url(),vh.img,options);

        // Each part is added only when non-empty, with '|' before the age. A city plus age 25
        // gives 'city|25岁'; an empty city with age 25 gives '|25岁'; both empty give an empty
        // caption.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getResidence_city())) {
            sb.append(data.getResidence_city());
        }
        if (!TextUtils.isEmpty(data.getAge())) {
            sb.append("|" + data.getAge() + "岁");
        }
        vh.userInfo.setText(sb.toString());

        // This checks the viewing user's gender, not the bean's. Gender 1 gets '组建家庭'; any other
        // value gets '拜访Ta家'.
        if (AppUserHelp.getInstance().getUserInfo().getGender()==1){
            vh.createFamilyBtn.setText("组建家庭");
        }else {
            vh.createFamilyBtn.setText("拜访Ta家");
        }

        // Both handlers capture this bind's bean, so a reused cell reports the item now shown in
        // it.
        vh.img_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onImageClick(data);
                }
            }
        });
        vh.createFamilyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onButtonClick(data);
                }
            }
        });
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListenr) {
        this.onItemClickListener = onItemClickListenr;
    }

    public interface OnItemClickListener {
        void onImageClick(HomeRecommendItemBean snapshotImgUserListBean);

        void onButtonClick(HomeRecommendItemBean snapshotImgUserListBean);
    }

    public class ViewHolder {
        private View img_layout;
        private ImageView img;
        private TextView userInfo;
        private TextView createFamilyBtn;
    }
}
