/*
 * Shows the invalid entries of a shopping cart in a ListView, one item_invalid row per
 * ShopCarEntity.Invalid, with the goods image, name and spec name. Row views are reused through an
 * InvalidHolder stored in each view's tag, and images load through the shared ImageLoader with
 * petOptions.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.ShopCarEntity;
import com.xj.utils.ImageOptions;

import java.util.List;

public class InvalidAdapter extends BaseAdapter {
    private Activity activity;
    private List<ShopCarEntity.Invalid> list;
    protected ImageLoader imageLoader = ImageLoader.getInstance();

    public InvalidAdapter(Activity activity, List<ShopCarEntity.Invalid> list){
        this.list=list;
        this.activity=activity;
    }

    @Override
    public int getCount() {
        // The list passed in must not be null, because its size is read directly; an empty list
        // gives no rows.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InvalidHolder holder;
        // A new view is inflated without a parent and its three child views are looked up once; a
        // recycled view brings its holder back from the tag.
        if (convertView==null){
            holder=new InvalidHolder();
            convertView= LayoutInflater.from(activity).inflate(R.layout.item_invalid,null);
            holder.ivInvalidGoodsImg=(ImageView)convertView.findViewById(R.id.iv_invalidgoodsimg);
            holder.tvInvalidGoodsName=(TextView)convertView.findViewById(R.id.tv_invalidgoodsname);
            holder.tvInvalidSpft=(TextView)convertView.findViewById(R.id.tv_invalidspft);
            convertView.setTag(holder);
        }else {
            holder=(InvalidHolder)convertView.getTag();
        }

        imageLoader.displayImage(list.get(position).getGoods_img(),holder.ivInvalidGoodsImg,ImageOptions.petOptions);
        holder.tvInvalidGoodsName.setText(list.get(position).getGoods_name());
        holder.tvInvalidSpft.setText(list.get(position).getSpec_name());

        return convertView;
    }

    class InvalidHolder{
        private ImageView ivInvalidGoodsImg;
        private TextView tvInvalidGoodsName;
        private TextView tvInvalidSpft;
    }
}
