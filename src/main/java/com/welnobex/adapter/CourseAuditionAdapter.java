/*
 * Binds each CourseBean to a narrow audition card showing a title and cover image, with a play
 * icon that appears only for courses flagged for audition. Cards are sized so that about three fit
 * across the parent. A tap on the icon is forwarded to an optional OnItemClickListener.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.interfaces.OnItemClickListener;
import com.welnobex.entity.CourseBean;
import com.welnobex.utils.ConfigUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CourseAuditionAdapter extends ComRecyclerViewAdapter<CourseBean> {

    private OnItemClickListener<CourseBean> onItemClickListener;

    public CourseAuditionAdapter(Context context, List<CourseBean> texts) {
        super(context, texts, R.layout.adapter_audition_item);
    }

    @Override
    protected int itemWidth(ViewGroup parent) {
        // Each card is one third of the parent width minus 5dp converted by ConfigUtils.dip2px. A
        // 1080 px parent with a 15 px conversion gives 360 - 15 = 345 px.
        return parent.getWidth() / 3 - ConfigUtils.dip2px(mContext, 5);

    }

    @Override
    public void convert(RecyclerViewHolder helper, CourseBean item, int position) {

        ImageView iv_audition = helper.getView(R.id.iv_audition);

        helper.setText(R.id.tv_name, item.getTitle());

        //头像
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        GlideUtils.setImage(item.getImage_url(), iv_logo);

        // Only the string "1" shows the audition icon. The click listener is still attached when
        // the icon is hidden, but a gone view receives no taps.
        if (item.getShiting().equals("1")) {
            iv_audition.setVisibility(View.VISIBLE);
        } else {
            iv_audition.setVisibility(View.GONE);
        }

        iv_audition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    /**
     * It can be set after rows are bound, because the click handler reads the field when the tap
     * happens.
     */
    public void setOnItemClickListener(OnItemClickListener<CourseBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
