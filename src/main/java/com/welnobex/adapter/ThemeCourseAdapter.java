/*
 * Lists ThemeCourseBean entries as rows with a cover image, creation time and title, inflated from
 * item_theme_course by the base adapter. No itemWidth override is given, so row width is not
 * derived from the parent's width here.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.ThemeCourseBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

/**
 * 专题课程列表
 */
public class ThemeCourseAdapter extends ComRecyclerViewAdapter<ThemeCourseBean> {
    public ThemeCourseAdapter(Context mContext, List<ThemeCourseBean> mDatas) {
        super(mContext, mDatas, R.layout.item_theme_course);
    }

    @Override
    public void convert(RecyclerViewHolder holder, ThemeCourseBean item, int position) {
        //初始化
        ImageView img_theme_course = (ImageView) holder.getView(R.id.iv_theme_course_img);
        TextView tv_course_time = (TextView) holder.getView(R.id.tv_course_time);
        TextView tv_course_title = (TextView) holder.getView(R.id.tv_course_title);
        // The image and both texts are set on every bind, so a recycled row shows only this item's
        // data; createtime appears as the raw string.
        GlideUtils.setImage(item.getImg(), img_theme_course);
        tv_course_time.setText(item.getCreatetime());
        tv_course_title.setText(item.getTitle());

    }
}
