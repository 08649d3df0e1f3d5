/*
 * Binds VipCourseItemBean entries to rows showing a cover image, a title and the getJiejian text.
 * The caller supplies the layout id, so any layout passed in must contain iv_logo as an ImageView
 * and tv_title and tv_content as TextViews.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.VipCourseItemBean;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

public class VipCourseAdapter extends ComRecyclerViewAdapter<VipCourseItemBean> {

    /**
     * Taking the layout as a parameter lets one adapter serve different row designs with the same
     * binding.
     */
    public VipCourseAdapter(Context mContext, List<VipCourseItemBean> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void convert(RecyclerViewHolder holder, VipCourseItemBean item, int position) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvContent = holder.getView(R.id.tv_content);

        // The image loads through the ixlario GlideUtils with the adapter's Context.
        GlideUtils.displayImage(mContext, ivLogo, item.getImg());
        tvTitle.setText(item.getTitle());
        tvContent.setText(item.getJiejian());
    }
}
