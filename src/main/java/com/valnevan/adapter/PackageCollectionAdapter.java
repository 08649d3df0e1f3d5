/*
 * Fills each saved-package row with two remotely loaded images, the poster's name and time, the
 * title, the type, a purchase-count line with the number coloured, and the price.
 */
package com.valnevan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.entity.CollectionBean;
import com.valnevan.widget.RoundedImageView;
import com.xj.divineloveparadise.R;

import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class PackageCollectionAdapter extends ComRecyclerViewAdapter<CollectionBean> {


    public PackageCollectionAdapter(Context context, List<CollectionBean> datas) {
        super(context, datas, R.layout.item_collect);
    }

    @Override
    public void convert(RecyclerViewHolder viewHolder, CollectionBean collectionBean, int itemPosition) {
        RoundedImageView ivHeader = (RoundedImageView) viewHolder.getView(R.id.iv_collect_header);
        ImageView ivPhoto = (ImageView) viewHolder.getView(R.id.iv_collect_package_img);
        TextView tvNickname = (TextView) viewHolder.getView(R.id.tv_collect_nickname);
        TextView tvTime = (TextView) viewHolder.getView(R.id.tv_collect_time);
        TextView tvTitle = (TextView) viewHolder.getView(R.id.tv_collect_title);
        TextView tvOtherHuati = (TextView) viewHolder.getView(R.id.tv_collect_other_huati);
        TextView tvNum = (TextView) viewHolder.getView(R.id.tv_collect_num);
        TextView tvPrice = (TextView) viewHolder.getView(R.id.tv_collect_price);

        // The round header image comes from image_url and the package picture from img.
        GlideUtils.setImage(collectionBean.getImage_url(), ivHeader);
        GlideUtils.setImage(collectionBean.getImg(), ivPhoto);
        tvNickname.setText(collectionBean.getUsername());
        tvTime.setText(collectionBean.getCreatetime());
        tvTitle.setText(collectionBean.getTitle());
        tvOtherHuati.setText(collectionBean.getType());

        // The count is used as a String here, since its length is taken below. For example, a
        // count of "25" gives the line "25人购买".
        String num = collectionBean.getPaycount() + "人购买";
        SpannableString spanString = new SpannableString(num);
        // The colour covers exactly the characters of the count, so the span runs from 0 to 2 for
        // "25" and the suffix keeps the default colour. With inclusive-exclusive, text inserted at
        // the start takes the colour and text added at the end does not.
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#4999FC")), 0, collectionBean.getPaycount().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNum.setText(spanString);
        tvPrice.setText("¥" + collectionBean.getJiage());
    }
}
