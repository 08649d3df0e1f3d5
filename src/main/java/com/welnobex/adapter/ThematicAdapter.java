/*
 * Binds ThemeCourseBean items into cards that hold a title and a cover image. The base adapter
 * inflates adapter_special_item and calls convert for each visible position, and itemWidth sets
 * each card's width from the parent.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.ThemeCourseBean;
import com.welnobex.utils.ConfigUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

/**
 * 专题课程
 */
public class ThematicAdapter extends ComRecyclerViewAdapter<ThemeCourseBean> {

    public ThematicAdapter(Context mContext, List<ThemeCourseBean> mDatas) {
        super(mContext, mDatas, R.layout.adapter_special_item);
    }

    @Override
    protected int itemWidth(ViewGroup parent) {
        // About 1.6 cards fit across before the dip2px(12) offset; a 1000 px parent and a 24 px
        // offset give (int)(625 − 24) = 601 px.
        return (int) (parent.getWidth() / 1.6 -ConfigUtils.dip2px(mContext, 12));
    }

    @Override
    public void convert(RecyclerViewHolder holder, ThemeCourseBean item, int position) {
        holder.setText(R.id.tv_content1, item.getTitle());

        ImageView ivLogo = holder.getView(R.id.iv_logo);

        GlideUtils.setImage(item.getImg(), ivLogo);

    }
}
