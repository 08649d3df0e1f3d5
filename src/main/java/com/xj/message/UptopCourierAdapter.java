/*
 * Binds each ranking notice to a row showing avatar, name, content and time. For notices of type
 * 22 the row also shows either active agree and refuse buttons or, once read, their read-state
 * labels. Taps on the active buttons are passed, with the row's data and position, to the
 * OnItemClickListener that the activity sets.
 */
package com.xj.message;

import android.graphics.Bitmap;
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
import com.xj.model.DynamicMessageInfoBean;

import java.util.List;

public class UptopCourierAdapter extends ParentAdapter<DynamicMessageInfoBean,UptopCourierAdapter.ViewHolder>{

    public OnItemClickListener onItemClickListener;

    public UptopCourierAdapter(View view, List<DynamicMessageInfoBean> dataList) {
        super(view, dataList,R.layout.item_uptop_courier);
        // Avatars are drawn rounded with a 25dp corner radius, cached on disk and decoded as
        // RGB_565. A failed load or an empty URL shows the default avatar.
        options_cir = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.avatar_none)
                .showImageOnLoading(R.drawable.ic_default)
                .showImageForEmptyUri(R.drawable.avatar_none).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25)))
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(final DynamicMessageInfoBean data, ViewHolder vh, final int position, View convertView) {
        vh.name.setText(data.getUsername());
        vh.info.setText(data.getContent());
        vh.time.setText(data.getCtime());
        imagerloader.displayImage(data.getImage_url(), vh.img, options_cir);
        // Only type 22 notices get the operation area. All other types hide it.
        if(data.getType() == 22){
            vh.operation_layout.setVisibility(View.VISIBLE);
            // A read flag of 1 swaps the buttons for labels. The buttons are then GONE and take no
            // taps, so a read notice can't be acted on again.
            if (data.getRead() == 1){
                vh.agree_read.setVisibility(View.VISIBLE);
                vh.refuse_read.setVisibility(View.VISIBLE);
                vh.agree.setVisibility(View.GONE);
                vh.refuse.setVisibility(View.GONE);
            }else {
                vh.agree_read.setVisibility(View.GONE);
                vh.refuse_read.setVisibility(View.GONE);
                vh.agree.setVisibility(View.VISIBLE);
                vh.refuse.setVisibility(View.VISIBLE);
            }
        }else {
            vh.operation_layout.setVisibility(View.GONE);
        }
        // Listeners are rebound on every bind so that a recycled row passes on its current data
        // and position. A listener set after rows were bound only takes effect on the next redraw.
        if (onItemClickListener!=null){
            vh.agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onArgeeClick(data,position);
                }
            });
            vh.refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onRefuseClick(data,position);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the hosting screen. position is the row index at bind time.
     */
    public interface OnItemClickListener{
        void onArgeeClick(DynamicMessageInfoBean data,int position);
        void onRefuseClick(DynamicMessageInfoBean data,int position);
    }

    public class ViewHolder{
        private ImageView img;
        private TextView name;
        private TextView info;
        private TextView time;
        private LinearLayout operation_layout;
        private TextView agree,agree_read,refuse,refuse_read;

    }

}
