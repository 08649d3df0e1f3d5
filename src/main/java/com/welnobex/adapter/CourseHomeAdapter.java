/*
 * Binds each CourseBean to a home-page course card. It shows a special badge when a special price
 * is set, the title, an author line, the cover, lesson and learner counts, and an audition icon
 * for courses flagged with "1". Tapping that icon passes the bean and position to an optional
 * OnItemClickListener.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.interfaces.OnItemClickListener;
import com.welnobex.entity.CourseBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CourseHomeAdapter extends ComRecyclerViewAdapter<CourseBean> {

    /**
     * Read inside the click handler, so it can be set after binding; while it is null, taps are
     * ignored.
     */
    private OnItemClickListener<CourseBean> onItemClickListener;

    public CourseHomeAdapter(Context context, List<CourseBean> texts) {
        super(context, texts, R.layout.adapter_new_course_item);
    }

    @Override
    public void convert(RecyclerViewHolder helper, CourseBean item, int position) {

        ImageView iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView title = helper.getView(R.id.tv_title);
        TextView tv_special = helper.getView(R.id.tv_special);
        TextView tv_course_number = helper.getView(R.id.tv_course_number);
        TextView tv_study_number = helper.getView(R.id.tv_study_number);
        ImageView iv_audition = helper.getView(R.id.iv_audition);

        // The special price is parsed as a double. A value of 0 hides the badge, and anything
        // else, such as 59, shows it.
        double price = Double.parseDouble(item.getSpecialprice());

        if (price == 0) {
            tv_special.setVisibility(View.GONE);
        } else {
            tv_special.setVisibility(View.VISIBLE);
        }

        title.setText(item.getTitle());
        // The dot goes between username and industry only when both are present. With an empty
        // username the whole line is empty, even if an industry is set.
        String work;
        if (TextUtils.isEmpty(item.getUsername()) || TextUtils.isEmpty(item.getINDUSTRY_NAME())) {
            work = "";
        } else {
            work = "·";
        }

        tv_content.setText(TextUtils.isEmpty(item.getUsername())
                ? "" : item.getUsername() + work + (TextUtils.isEmpty(item.getINDUSTRY_NAME()) ? "" : item.getINDUSTRY_NAME()));

        GlideUtils.setImage(item.getImage_url(), iv_logo);


        // The lesson count is the number of pipe-separated resource segments, so "a|b" gives 2. An
        // empty string still counts as one.
        String[] list = item.getResources().split("\\|");
        tv_course_number.setText(mContext.getString(R.string.course_number, list.length + ""));
        tv_study_number.setText(mContext.getString(R.string.study_number,
                TextUtils.isEmpty(item.getStudy()) ? "0" : item.getStudy()));

        // Only the exact string "1" shows the audition icon.
        if (item.getShiting().equals("1")) {
            iv_audition.setVisibility(View.VISIBLE);
        } else {
            iv_audition.setVisibility(View.GONE);
        }

        // The handler captures this binding's item and position and replaces the one from the
        // previous bind of this holder.
        iv_audition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, position);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener<CourseBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
