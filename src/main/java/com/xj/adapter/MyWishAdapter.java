/*
 * Binds wish entries into rows with a preview image, name, creation time, role label, count, and a
 * nested grid of techang images. The grid view is reused across items, so each bind builds a fresh
 * TawishTagImagAdapter for the current item's list.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.ly.view.DCGridView;
import com.xj.divineloveparadise.R;
import com.xj.model.MyWish;

import java.util.List;

public class MyWishAdapter extends ParentAdapter<MyWish, MyWishAdapter.ViewHolder> {


    public MyWishAdapter(View view, List<MyWish> dataList) {
        super(view, dataList, R.layout.item_mywish);
    }

    @Override
    public void deal(MyWish item, ViewHolder holder, int position, View convertView) {
        imagerloader.displayImage(item.getPre_img(), holder.img, options);
        holder.name.setText(item.getPre_name());
        holder.time.setText(item.getCreate_time());
        // Prefixes the relation name with a role label; num is followed by a count unit.
        holder.info.setText("扮演:" + item.getRelation_name());
        holder.num.setText(item.getNum() + "个");
        TawishTagImagAdapter imagAdapter = new TawishTagImagAdapter(holder.recyclerView, item.getTechang());
        holder.recyclerView.setAdapter(imagAdapter);
    }

    public class ViewHolder {
        private ImageView img;
        private TextView name, info, num, time;
        private DCGridView recyclerView;
    }
}
