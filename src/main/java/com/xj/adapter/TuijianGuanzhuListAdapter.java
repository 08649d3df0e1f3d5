/*
 * Lists recommended users with a round-cornered picture, a name, and age and region text, and
 * reports taps on each row's rtimg view to an optional OperClickListener. deal stores the user's
 * uid on rtimg under R.id.two. onClick reads it back and passes it on with a type value of 2.
 */
package com.xj.adapter;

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
import com.xj.model.HaveHouseUserInfo;

import java.util.List;

public class TuijianGuanzhuListAdapter extends ParentAdapter<HaveHouseUserInfo, TuijianGuanzhuListAdapter.ViewHolder> implements View.OnClickListener {

    private OperClickListener operClickListener;

    public class ViewHolder {

        private ImageView img;
        private TextView name, rtimg, info;
    }

    public TuijianGuanzhuListAdapter(View v, List<HaveHouseUserInfo> list) {
        super(v, list, R.layout.item_tuijian_guangzhu_list);
        // Corner radius here is 25dp, with nopic on failure or an empty URL and ic_default while
        // loading.
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.nopic).showImageOnLoading(R.drawable.ic_default).showImageForEmptyUri(R.drawable.nopic).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f))).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(HaveHouseUserInfo bean, ViewHolder vh, int pos, View mInflater) {
        vh.name.setText(bean.getUser_name());
        vh.info.setText(bean.getAge() + "  " + bean.getDiqu());
        imagerloader.displayImage(bean.getImg(), vh.img, options_cir);
        // The uid tag is rewritten on each bind, so a recycled row reports the user it shows now.
        vh.rtimg.setTag(R.id.two, bean.getUid());
        vh.rtimg.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        try {
            // The cast expects the uid to be a String. Any exception from the cast or the listener
            // is caught and only printed, so a failed tap goes no further.
            String uid = (String) v.getTag(R.id.two);
            if (operClickListener != null) {
                // This adapter always passes 2 as the type argument.
                operClickListener.click(v, uid, 2);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setOperClickListener(OperClickListener operClickListener) {
        this.operClickListener = operClickListener;
    }

    public interface OperClickListener {

        public void click(View v, String data, int type);

    }
}
