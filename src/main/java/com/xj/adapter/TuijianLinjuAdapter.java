/*
 * Lists recommended neighbours with a round-cornered avatar (no_head for loading, failure and
 * empty URLs), a name, content text and two flags from the data: hd shows when is_read is 1, and
 * monv shows when monv is 1. Each bind attaches new listeners to the chat, create_family and
 * avatar views. Each listener captures that row's data and position and forwards to an optional
 * OnItemClickListener.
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
import com.xj.model.XunijiatingMain;

import java.util.List;

public class TuijianLinjuAdapter extends ParentAdapter<XunijiatingMain, TuijianLinjuAdapter.ViewHolder> {


    public class ViewHolder {
        private TextView name,info;
        private ImageView img,chat,create_family;
        private TextView hd;
        private View monv,v_layout;
    }


    public TuijianLinjuAdapter(View v, List<XunijiatingMain> list) {
        super(v, list, R.layout.item_tuijianlinju);
        options_cir = new DisplayImageOptions.Builder().showImageOnFail(R.drawable.no_head).showImageOnLoading(R.drawable.no_head).showImageForEmptyUri(R.drawable.no_head).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(PhoneUtils.dipToPixels(25f))).bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    /**
     * Public as well as settable; while it is null, taps have no effect except that an avatar tap
     * still hides hd.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(View v, XunijiatingMain data, int pos);
        void onChatClick(XunijiatingMain data);
        void onFamilyClick(XunijiatingMain data);

    }


    @Override
    public void deal(final XunijiatingMain data, final ViewHolder viewHold, final int position, View mInflater) {
        viewHold.name.setText(data.getUser_name());
        viewHold.info.setText(data.getContent());
        imagerloader.displayImage(data.getImg(), viewHold.img, options_cir);
        // Visibility is set in both branches, so a recycled row does not keep the flags of an
        // earlier item.
        if (data.getIs_read() == 1) {
            viewHold.hd.  setVisibility( View.VISIBLE);
        } else {
            viewHold.hd.  setVisibility( View.GONE);
        }
        if (data.getMonv() == 1) {
            viewHold.monv.  setVisibility( View.VISIBLE);
        } else {
            viewHold.monv.  setVisibility( View.GONE);
        }
        // New listeners replace those set for the row's previous item, so taps always refer to the
        // current data.
        viewHold.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onChatClick(data);
                }
            }
        });
        viewHold.create_family.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener!=null){
                    onItemClickListener.onFamilyClick(data);
                }
            }
        });

        viewHold.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding hd changes only the view; the next bind shows it again if
                // data.getIs_read() is still 1, unless the listener changes the data.
                viewHold.hd.  setVisibility( View.GONE);
                if(onItemClickListener!=null){
                    // The hd view, not the tapped avatar, is passed as the view argument.
                    onItemClickListener.onItemClick(viewHold.hd,data,position);
                }
            }
        });
    }

}
