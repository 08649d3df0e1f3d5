/*
 * Binds family members into item_my_family_list rows. Each row shows the name, the relationship
 * text, an avatar with 25 dp rounded corners and two indicators switched by string flags. Each row
 * has three tap targets: the enter-home button, the dissolve button and the avatar. Each forwards
 * the bound MyFamilyItemBean to the single OnItemClickListener that MyFamilyActivity supplies.
 */
package com.xj.villa.family;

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
import com.xj.model.MyFamilyItemBean;

import java.util.List;

public class MyFamilyListAdapter extends ParentAdapter<MyFamilyItemBean,MyFamilyListAdapter.ViewHolder>{

    public MyFamilyListAdapter(View listView, List<MyFamilyItemBean> list) {
        super(listView, list, R.layout.item_my_family_list);
        // The avatar placeholder is used for loading, failure and an empty URL alike. Avatars are
        // cached on disk only, not in memory, scaled exactly, drawn with 25 dp corners converted
        // to pixels and decoded as RGB_565.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.avatar_none)
                .showImageOnLoading(R.drawable.avatar_none)
                .showImageForEmptyUri(R.drawable.avatar_none).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    /**
     * 控制控件的显示
     */
    public class ViewHolder{
        private View v_layout;
        private ImageView img;
        private TextView name;
        private TextView info;

        private TextView intoHomeBtn,dissolutionBtn,homeOwner;

        private ImageView zhizunbao_img;
    }

    //事件监听
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        //头像点击跳转他的小屋
        void onHeadClick(MyFamilyItemBean info);

        //解除关系
        void onDissolutionClick(MyFamilyItemBean info);

        //进入我家 or 对方的小屋
        void onIntoHomeClick(MyFamilyItemBean info);
    }

    @Override
    public void deal(final MyFamilyItemBean data, MyFamilyListAdapter.ViewHolder holder, int position, View v) {
        holder.name.setText(data.getUser_name());
        // The relation name is shown after a fixed label.
        holder.info.setText("与我的关系：" + data.getRelation_name());
        imagerloader.displayImage(data.getImage_url(), holder.img, options_cir);
        //至尊包
        if ("1".equals(data.getPrivilege())) {
            holder.zhizunbao_img.setVisibility(View.VISIBLE);
        } else {
            holder.zhizunbao_img.setVisibility(View.GONE);
        }
        //是否为房主
        if ("1".equals(data.getHouseowner())) {
            holder.homeOwner.setVisibility(View.VISIBLE);
        } else {
            holder.homeOwner.setVisibility(View.GONE);
        }

        // Listeners are reattached on each bind and capture this row's data, so a tap reports the
        // item currently shown.
        holder.intoHomeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onIntoHomeClick(data);
                }
            }
        });

        holder.dissolutionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onDissolutionClick(data);
                }
            }
        });

        // Tapping the avatar leads to onHeadClick, which the activity uses to open the member's
        // villa page by uid.
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onHeadClick(data);
                }
            }
        });
    }
}
