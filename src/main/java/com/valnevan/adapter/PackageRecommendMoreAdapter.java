/*
 * Fills each recommended-package row with the image, the title, the short description and the like
 * count.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.PackageDetailsBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class PackageRecommendMoreAdapter extends ComRecyclerViewAdapter<PackageDetailsBean.RecommendBean> {
    public PackageRecommendMoreAdapter(Context context, List<PackageDetailsBean.RecommendBean> list) {
        super(context, list, R.layout.adapter_more_package_recommend);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, PackageDetailsBean.RecommendBean recommendBean, int itemPosition) {
        GlideUtils.setImage(recommendBean.getImg(), (ImageView) viewHolder.getView(R.id.iv_logo));
        viewHolder.setText(R.id.tv_name, recommendBean.getTitle())
                .setText(R.id.tv_content, recommendBean.getJianjie())
                .setText(R.id.tv_number, recommendBean.getShouchang() + "人\n喜欢");
    }
}
