/*
 * Binds each CosplayBean to one cosplay list row. It shows the profile tags as chips, a review
 * count, a monthly-hours figure, location, name, the start value and an avatar. A tap on the
 * submit button is forwarded with the bean and position to an optional OnItemClickListener.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.valnevan.interfaces.OnItemClickListener;
import com.welnobex.entity.CosplayBean;
import com.xj.divineloveparadise.R;

import java.util.Arrays;
import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CosplayAdapter extends ComRecyclerViewAdapter<CosplayBean> {

    /**
     * Checked inside the click lambda, so it can be set or replaced at any time; while it is null,
     * taps are ignored.
     */
    private OnItemClickListener<CosplayBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<CosplayBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CosplayAdapter(Context context, List<CosplayBean> texts) {
        super(context, texts, R.layout.adapter_cosplay_list_item);
    }

    @Override
    public void convert(RecyclerViewHolder helper, CosplayBean item, int position) {

        ImageView iv_logo = helper.getView(R.id.iv_logo);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_city = helper.getView(R.id.tv_city);
        TextView tv_gift = helper.getView(R.id.tv_gift);
        TextView tv_evaluate = helper.getView(R.id.tv_evaluate);
        TextView tv_chaperone = helper.getView(R.id.tv_chaperone);
        TextView tv_sale = helper.getView(R.id.tv_sale);
        FlexboxLayout fl_bq = helper.getView(R.id.fl_bq);
        TextView tv_submit = helper.getView(R.id.tv_submit);

        // Chips are removed before rebuilding because recycled holders still carry the previous
        // item's chips. The cosplay string is split on an escaped pipe, so "x|y" yields two chips
        // tagged 0 and 1.
        fl_bq.removeAllViews();
        if (!TextUtils.isEmpty(item.getCosplay())) {
            List<String> list = Arrays.asList(item.getCosplay().split("\\|"));

            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cos_item_tag, null);
                TextView tvLabel = view.findViewById(R.id.tv_label);
                tvLabel.setText(list.get(i));
                view.setTag(i);
                fl_bq.addView(view);
            }
        }


        tv_evaluate.setText("评价"+item.getPing()+"条");
        // Duration is divided by 60 twice, that is by 3600 in total, and printed with two
        // decimals. A floating value of 5400 shows as 1.50.
        tv_sale.setText("月售:"+String.format("%.2f",item.getDuration() / 60 / 60)+"小时  ");
        tv_city.setText(item.getProvince() + "·" + item.getCity());
        tv_name.setText(item.getUsername());
        tv_price.setText(item.getStart());


        GlideUtils.setImage(item.getImage_url(), iv_logo);
        // The lambda captures this binding's item and position, and the next bind of the holder
        // replaces it.
        tv_submit.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        });
    }
}
