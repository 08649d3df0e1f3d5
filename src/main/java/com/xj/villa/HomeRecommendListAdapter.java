/*
 * Binds recommended-user beans into item_home_recommend_list rows. deal writes the name, a
 * '|'-joined profile line, the '寻找' text and a 35 dp rounded avatar. It also picks a gender icon
 * and shows or hides two badge icons. It then wires the chat button, the family button and the
 * avatar to three listener callbacks. The listener is a public field that can also be set through
 * setOnItemClickListener, and each click checks it for null.
 */
package com.xj.villa;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.PhoneUtils;
import com.ly.utils.TextUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HomeRecommendItemBean;

import java.util.List;

public class HomeRecommendListAdapter extends ParentAdapter<HomeRecommendItemBean,HomeRecommendListAdapter.ViewHolder> {

    public OnItemClickListener onItemClickListener;
    public HomeRecommendListAdapter(View convertView, List<HomeRecommendItemBean> data) {
        super(convertView, data, R.layout.item_home_recommend_list);
        // Only options_cir is configured here, and deal passes it for the avatar. It caches on
        // disk and uses avatar_none for loading, failure and an empty URL.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.avatar_none)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(35)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void deal(final HomeRecommendItemBean data, ViewHolder vh, int pos, View convertView) {
        vh.name.setText(data.getUser_name());
        // Age, stature, degree and position are appended in that order, each only when non-empty;
        // stature, degree and position always get a leading '|'. Age 25, stature 170 and a degree
        // give '25岁|170cm|degree'; with age empty the line starts with '|'.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(data.getAge())) {
            sb.append(data.getAge() + "岁");
        }
        if (!TextUtils.isEmpty(data.getStature())) {
            sb.append("|" + data.getStature() + "cm");
        }
        if (!TextUtils.isEmpty(data.getDegree())) {
            sb.append("|" + data.getDegree());
        }
        if (!TextUtils.isEmpty(data.getPosition_name())) {
            sb.append("|" + data.getPosition_name());
        }

        vh.info.setText(sb.toString());
        // The prefix is fixed, so an empty need still shows '寻找:'.
        vh.description.setText("寻找:"+data.getNeed());
        imagerloader.displayImage(data.getImage_url(),vh.img,options_cir);

        // Only the exact string '1' selects the boy icon; any other value, including null, selects
        // the girl icon.
        if ("1".equals(data.getGender())){//男
            vh.gender_img.setImageResource(R.mipmap.third_ico_boy);
        }else {
            vh.gender_img.setImageResource(R.mipmap.third_ico_girl);
        }
        // Hidden badges use GONE, not INVISIBLE, so they give up their space. Each branch sets
        // visibility explicitly because a reused row keeps the previous item's state.
        if ("1".equals(data.getDiamond())){
            vh.zhizunbao_img.setVisibility(View.VISIBLE);
        }else {
            vh.zhizunbao_img.setVisibility(View.GONE);
        }
        if ("1".equals(data.getHouse())){//有房
            vh.house_img.setVisibility(View.VISIBLE);
        }else {
            vh.house_img.setVisibility(View.GONE);
        }

        vh.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onItemClickListener){
                    onItemClickListener.onChatClick(data);
                }
            }
        });
        vh.create_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onItemClickListener){
                    onItemClickListener.onFamilyClick(data);
                }
            }
        });
        vh.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null!=onItemClickListener){
                    onItemClickListener.onHeadClick(data);
                }
            }
        });
    }

    public class ViewHolder{
        private View v_layout;
        private ImageView img,gender_img,zhizunbao_img,house_img;
        private TextView name,info,description,create_family,chat;

    }
    public interface OnItemClickListener {
        void onFamilyClick(HomeRecommendItemBean data);
        void onChatClick(HomeRecommendItemBean data);
        void onHeadClick(HomeRecommendItemBean data);
    }
}
