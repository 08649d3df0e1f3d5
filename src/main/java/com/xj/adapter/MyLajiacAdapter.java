/*
 * Binds entries into rows showing the time, text, an optional picture, and the zg view, which is
 * shown for every entry whose content_status is not 1.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.utils.TextUtils;
import com.xj.divineloveparadise.R;
import com.xj.model.MyLajiacInfo;

import java.util.List;

public class MyLajiacAdapter extends ParentAdapter<MyLajiacInfo,MyLajiacAdapter.ViewHolder> {

    public MyLajiacAdapter(View view, List<MyLajiacInfo> dataList) {
        super(view, dataList, R.layout.item_mylajiac_list);
    }

    @Override
    public void deal(MyLajiacInfo item,ViewHolder holder,int position,View convertView) {
        holder.time.setText(item.getShow_time());
        holder.content.setText(item.getContent());
        // With an empty pic the image view is hidden rather than loaded, so a recycled row takes
        // no space for the picture.
        if (!TextUtils.isEmpty(item.getPic())) {
            imagerloader.displayImage(item.getPic(), holder.img, options);
            holder.img.setVisibility(View.VISIBLE);
        } else {
            holder.img.setVisibility(View.GONE);
        }
        // A content_status of 1 hides zg. Any other value, including 0, shows it.
        if(item.getContent_status()==1){
            holder.zg.setVisibility(View.GONE);
        }else{
            holder.zg.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolder{
        private TextView time,content;
        private ImageView img;
        private View zg;
    }
}
