/*
 * Fills each item_guess_you_like card of a RecyclerView with a recommended good's name, its price
 * prefixed by ¥ and its image, and opens a goods detail screen when the image is tapped. isGroup,
 * set only by the three-argument constructor, decides which detail activity is opened.
 */
package com.xj.newMvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixlario.base.views.adapter.ViewHolder;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsInfoEntity;
import com.xj.newMvp.GoodsInfoActivity;
import com.xj.newMvp.GoodsInfoFGActivity;

import java.util.List;

public class GuessYouLikeAdapter extends com.ixlario.base.views.adapter.recyclerview.CommonAdapter<GoodsInfoEntity.Like> {
    private Context context;

    /**
     * Defaults to "0", which opens GoodsInfoActivity; any other value opens GoodsInfoFGActivity.
     */
    private String isGroup="0";
    public GuessYouLikeAdapter(Context context, List<GoodsInfoEntity.Like> data) {
        super(context,R.layout.item_guess_you_like,data);
        this.context=context;
    }
    public GuessYouLikeAdapter(Context context, List<GoodsInfoEntity.Like> data,String isGroup) {
        super(context,R.layout.item_guess_you_like,data);
        this.context=context;
        this.isGroup=isGroup;
    }

    @Override
    public void convert(ViewHolder holder, final GoodsInfoEntity.Like data, int position) {
        holder.setText(R.id.tv_itemgoodname,data.getGoods_name());
        holder.setText(R.id.tv_guesspice,"¥"+data.getShop_price());
        String original_img=data.getOriginal_img();
        data.getGoods_id();
        holder.setNetImage(R.id.iv_itemgoods,original_img,R.drawable.xyj_jidan);
        holder.setOnClickListener(R.id.iv_itemgoods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                if ("0".equals(isGroup)){
                    intent.setClass(context, GoodsInfoActivity.class);
                }else {
                    intent.setClass(context, GoodsInfoFGActivity.class);
                }

                // The detail screen receives the good under the extra key goodsId; data is final
                // so the click listener can read it.
                intent.putExtra("goodsId",data.getGoods_id());
                context.startActivity(intent);
            }
        });

    }
}
