/*
 * Binds push messages (UMessage) into rows showing the title, text and icon. The constructor's
 * options show ico2 while loading, on failure and for an empty URL, and skip the disk cache.
 */
package com.xj.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.umeng.message.entity.UMessage;
import com.xj.divineloveparadise.R;

import java.util.List;

public class PushListAdapter extends ParentAdapter<UMessage,PushListAdapter.ViewHolder> {

    public PushListAdapter(View view, List<UMessage> dataList) {
        super(view, dataList, R.layout.item_umpush_list);

        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.ico2)
                .showImageOnLoading(R.drawable.ico2)
                .showImageForEmptyUri(R.drawable.ico2).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public void deal(UMessage item,ViewHolder holder,int position,View convertView) {
        // Reads the UMessage public fields directly; the icon field is passed to the loader as the
        // image URL.
        holder.name.setText(item.title);
        holder.info.setText(item.text);
        imagerloader.displayImage(item.icon,holder.img,options);
    }

    public class ViewHolder{
        private TextView name,time,info;
        private ImageView img;
    }
}
