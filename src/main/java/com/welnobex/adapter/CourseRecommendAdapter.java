/*
 * Fills each recommended-course card with a title, cover image and one price line; the base
 * adapter inflates the layout and calls convert per position, and itemWidth sizes each card from
 * the parent's width.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.utils.MyAppUtils;
import com.welnobex.entity.CourseBean;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CourseRecommendAdapter extends ComRecyclerViewAdapter<CourseBean> {

    public CourseRecommendAdapter(Context mContext, List<CourseBean> mDatas) {
        super(mContext, mDatas, R.layout.adapter_recommend_course);
    }

    @Override
    protected int itemWidth(ViewGroup parent) {
        // A 1000 px parent gives (int)(1000 / 2.2) = 454 px cards, so about two and a fifth cards
        // fit across.
        return (int) (parent.getWidth() / 2.2);
    }

    @Override
    public void convert(RecyclerViewHolder holder, CourseBean item, int position) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvPrice = holder.getView(R.id.tv_price);

        tvTitle.setText(item.getTitle());

        GlideUtils.setImage(item.getImg(), ivLogo);

        double specialprice = Double.parseDouble(item.getSpecialprice());
        double price = Double.parseDouble(item.getPrice());

        // Zero means no special price, so the regular price shows; specialprice "0" and price "99"
        // show the formatted 99.
        if (specialprice == 0) {
            tvPrice.setText(MyAppUtils.priceFormat(price));
        } else {
            tvPrice.setText(MyAppUtils.priceFormat(specialprice));
        }

        // A free flag of "1" replaces whichever price was set above with the free label.
        if (item.getIsmianfei().equals("1")) {
            tvPrice.setText("免费");
        }

    }
}
