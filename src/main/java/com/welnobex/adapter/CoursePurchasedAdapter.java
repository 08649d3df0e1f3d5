/*
 * Binds each purchased CourseOrderBean into the same item_course layout used for the course list,
 * in a fixed evaluate form. The evaluate view is always shown and the two price labels are hidden,
 * followed by the title, author line, cover, lesson count and buyer count.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.CourseOrderBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CoursePurchasedAdapter extends ComRecyclerViewAdapter<CourseOrderBean> {



    public CoursePurchasedAdapter(Context context, List<CourseOrderBean> texts) {
        // Reuses item_course, so every id looked up below must exist in that shared layout.
        super(context, texts, R.layout.item_course);
    }

    @Override
    public void convert(RecyclerViewHolder helper, CourseOrderBean item, int position) {

        TextView tvEvaluate = helper.getView(R.id.tv_evaluate);
        // Set on every bind, so the evaluate view is always visible, whatever the layout default
        // is.
        tvEvaluate.setVisibility(View.VISIBLE);

        // Only the two main price labels are hidden here. The member price labels are left as the
        // layout defines them.
        helper.setVisibility(R.id.tv_course_coint1, View.GONE);
        helper.setVisibility(R.id.tv_course_coint2, View.GONE);

        TextView tv_course_title = helper.getView(R.id.tv_course_title);
        ImageView iv_theme_course_img = helper.getView(R.id.iv_theme_course_img);
        TextView tv_course_work = helper.getView(R.id.tv_course_work);
        TextView tv_course_time = helper.getView(R.id.tv_course_time);
        TextView tv_course_people_num = helper.getView(R.id.tv_course_people_num);

        tv_course_title.setText(item.getTitle());
        // Unlike the list adapters, the dot is always inserted, even when one side is empty.
        tv_course_work.setText(item.getUsername() + "·" + item.getINDUSTRY_NAME());

        GlideUtils.setImage(item.getImage_url(), iv_theme_course_img);


        // The lesson count is the number of pipe-separated segments in the resource string, so
        // "a|b|c" shows 3.
        String[] list = item.getResources().split("\\|");
        tv_course_time.setText(mContext.getString(R.string.course_number, list.length + ""));
        // The people count comes from the paid count, and an empty value is shown as "0".
        tv_course_people_num.setText(mContext.getString(R.string.study_number,
                TextUtils.isEmpty(item.getPaycount()) ? "0" : item.getPaycount()));

    }
}
