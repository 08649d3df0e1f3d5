/*
 * Fills each package row with a remotely loaded image, the title, the short description, the price
 * prefixed with the yuan sign, and the purchase count.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.GrowUpPackageEntity;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class GrowUpPackageAdapter extends ComRecyclerViewAdapter<GrowUpPackageEntity> {
    public GrowUpPackageAdapter(Context context, List<GrowUpPackageEntity> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, GrowUpPackageEntity entity, int position) {
        GlideUtils.setImage(entity.getImg(), (ImageView) holder.getView(R.id.iv_logo));
        // The count is turned into text by concatenation, so a count of 12 shows as "12".
        holder.setText(R.id.tv_name, entity.getTitle())
                .setText(R.id.tv_content, entity.getJianjie())
                .setText(R.id.tv_price, "￥" + entity.getJiage())
                .setText(R.id.tv_number, entity.getPaycount() + "");
    }


}
