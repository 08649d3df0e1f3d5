/*
 * Binds user rows showing an avatar, a name and two description texts. A tap on a row's rtbt view
 * sends that row's uid to the PublicInterfaceInstance set on the adapter.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.base.PublicInterfaceInstance;
import com.ly.utils.PhoneUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.xj.divineloveparadise.R;
import com.xj.model.HaveHouseUserInfo;

import java.util.List;

public class HaveHouseAdapter extends ParentAdapter<HaveHouseUserInfo, HaveHouseAdapter.ViewHolder> implements View.OnClickListener {


   public HaveHouseAdapter(View root, List<HaveHouseUserInfo> lst) {
        super(root, lst, R.layout.item_havehouse_user_list);
        // options_cir is the field this class inherits from ParentAdapter, set here to draw
        // avatars with 25dp rounded corners.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }


    public class ViewHolder {
        private ImageView img;
        private TextView name,info,info2,rtbt;
    }

    public PublicInterfaceInstance getInterfaceInstance() {
        return interfaceInstance;
    }

    public void setInterfaceInstance(PublicInterfaceInstance interfaceInstance) {
        this.interfaceInstance = interfaceInstance;
    }

    /**
     * When null, taps on rtbt do nothing.
     */
    public PublicInterfaceInstance interfaceInstance;

    @Override

    public void deal(HaveHouseUserInfo o, ViewHolder viewHolder, int p, View view) {
        viewHolder.name.setText(o.getUser_name());
        viewHolder.info2.setText(o.getHouse_desc());
        viewHolder.info.setText(o.getSelect_desc());

        viewHolder.rtbt.setOnClickListener(this);
        // The uid is rewritten on every bind so a recycled row reports its current user, and
        // onClick reads it back as a String.
        viewHolder.rtbt.setTag(R.id.one,o.getUid());

        imagerloader.displayImage(o.getImage_url(), viewHolder.img, options_cir);
    }

    @Override
    public void onClick(View v) {
        // Only rtbt registers this listener, so every click arriving here carries a uid under tag
        // one.
        String userid = (String) v.getTag(R.id.one);
        if(interfaceInstance != null){
            interfaceInstance.ok(v,userid);
        }
    }
}
