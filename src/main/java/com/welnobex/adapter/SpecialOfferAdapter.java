/*
 * Fills discounted-course cards with a title, an author line, a section count, prices and a cover
 * image; itemWidth sizes each card from the parent width, and convert resets every view's state on
 * each bind because rows are recycled.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.utils.MyAppUtils;
import com.welnobex.entity.CourseBean;
import com.welnobex.utils.ConfigUtils;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class SpecialOfferAdapter extends ComRecyclerViewAdapter<CourseBean> {
    public SpecialOfferAdapter(Context mContext, List<CourseBean> mDatas) {
        super(mContext, mDatas, R.layout.adapter_special_offer_item);
    }

    @Override
    protected int itemWidth(ViewGroup parent) {
        // A 1000 px parent with a 24 px result from dip2px gives (int)(454.5 − 24) = 430 px.
        return (int) (parent.getWidth() / 2.2 - ConfigUtils.dip2px(mContext, 12));
    }

    @Override
    public void convert(RecyclerViewHolder holder, CourseBean item, int position) {

        String fenStr = "";
        if (!TextUtils.isEmpty(item.getUsername()) && !TextUtils.isEmpty(item.getINDUSTRY_NAME())) {
            fenStr = "·";
        }

        // An empty username blanks the whole author line, because the concatenation sits in the
        // ternary's else branch; "U" and "I" give "U·I", while "U" alone gives "U".
        holder.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_author,
                        (TextUtils.isEmpty(item.getUsername()) ? "" : item.getUsername()
                                + fenStr
                                + (TextUtils.isEmpty(item.getINDUSTRY_NAME()) ? "" : item.getINDUSTRY_NAME())));

        TextView tvOriginalPrice = holder.getView(R.id.tv_original_price);
        TextView tvPrice = holder.getView(R.id.tv_price);
        TextView tvNumber = holder.getView(R.id.tv_number);

        double specialprice = Double.parseDouble(item.getSpecialprice());
        double price = Double.parseDouble(item.getPrice());

        // split takes a regex, so the bar is escaped; "a|b|c" counts 3 sections and an empty
        // string still counts 1.
        tvNumber.setText("共" + item.getResources().split("\\|").length + "节");

        if (specialprice == 0) {
            tvPrice.setText(MyAppUtils.priceFormat(price));
            tvOriginalPrice.setVisibility(View.GONE);
        } else {
            tvPrice.setText(MyAppUtils.priceFormat(specialprice));

            tvOriginalPrice.getPaint().setAntiAlias(true);//抗锯齿
            // OR-ing keeps the paint's other flags; the strike flag stays set, but the view is
            // GONE whenever no original price is shown.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            tvOriginalPrice.setText(MyAppUtils.priceFormat(price));
            tvOriginalPrice.setVisibility(View.VISIBLE);
        }

        ImageView ivLogo = holder.getView(R.id.iv_logo);
        GlideUtils.setImage(item.getImg(), ivLogo);

    }
}
