/*
 * Binds each CosBean to one adapter_cos row, filling in a gender icon, tag chips, location, name
 * and avatar. When the submit button is clicked, the row's bean and position go to an optional
 * OnItemClickListener.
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
import com.welnobex.entity.CosBean;
import com.xj.divineloveparadise.R;

import java.util.Arrays;
import java.util.List;

import org.pelvenix.skutils.utils.glide.GlideUtils;

public class CosAdapter extends ComRecyclerViewAdapter<CosBean> {

    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still gets
     * clicks; while it is null, clicks do nothing.
     */
    private OnItemClickListener<CosBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<CosBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CosAdapter(Context context, List<CosBean> texts) {
        super(context, texts, R.layout.adapter_cos);
    }

    @Override
    public void convert(RecyclerViewHolder helper, CosBean item, int position) {

        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ImageView iv_gender = helper.getView(R.id.iv_gender);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_city = helper.getView(R.id.tv_city);
        FlexboxLayout fl_bq = helper.getView(R.id.fl_bq);
        TextView tv_submit = helper.getView(R.id.tv_submit);

        // Only the exact string "1" picks the man icon; any other value, null included, gets the
        // other icon. Both branches set an image, so a recycled row never keeps the previous row's
        // icon.
        if ("1".equals(item.getGender())) {
            iv_gender.setImageResource(R.mipmap.icon_man);
        } else {
            iv_gender.setImageResource(R.mipmap.icon_girl);
        }

        // Cleared first because the holder is recycled and would otherwise keep the chips of an
        // earlier item.
        fl_bq.removeAllViews();
        if (!TextUtils.isEmpty(item.getRelationship())) {
            // The pipe is escaped because split takes a regex. For "a|b|c" the loop inflates three
            // chips tagged 0, 1 and 2.
            List<String> list = Arrays.asList(item.getRelationship().split("\\|"));

            for (int i = 0; i < list.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_cos_item_tag, null);
                TextView tvLabel = view.findViewById(R.id.tv_label);
                tvLabel.setText(list.get(i));
                view.setTag(i);
                fl_bq.addView(view);
            }
        }


        tv_city.setText(item.getProvince() + "·" + item.getCity());
        tv_name.setText(item.getUser_name());
        GlideUtils.setImage(item.getImage_url(), iv_logo);
        // A new listener is attached on every bind, so the click always reports the bean and
        // position of the current binding.
        tv_submit.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, position);
            }
        });
    }
}
