/*
 * Shows each ReceiveFriendBean as a row with an image from its image_url, its create time and its
 * username. The base adapter inflates adapter_receive_friends_item and calls convert for each
 * visible position.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.ReceiveFriendBean;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

/**
 * This adapter uses the ixlario GlideUtils, which takes a Context, unlike the skutils helper the
 * course adapters use.
 */
public class ReceiveFriendAdapter extends ComRecyclerViewAdapter<ReceiveFriendBean> {

    public ReceiveFriendAdapter(Context context, List<ReceiveFriendBean> datas) {
        super(context, datas, R.layout.adapter_receive_friends_item);
    }

    @Override
    public void convert(RecyclerViewHolder holder, ReceiveFriendBean item, int position) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        // displayImage runs on every bind, so a recycled row's image view is pointed at this
        // item's URL.
        GlideUtils.displayImage(mContext, ivLogo, item.getImage_url());

        // The two setText calls chain, filling time and name from the bean's raw strings without
        // formatting.
        holder.setText(R.id.tv_time, item.getCreatetime())
                .setText(R.id.tv_name, item.getUsername());
    }

}
