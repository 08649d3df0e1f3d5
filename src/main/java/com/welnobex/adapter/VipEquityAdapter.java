/*
 * Shows each VipEquityBean as a row with an icon, a title and content text, inflated from
 * adapter_vip_equity.
 */
package com.welnobex.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.valnevan.base.baseRecyclerViewAdapter.ComRecyclerViewAdapter;
import com.valnevan.base.baseRecyclerViewAdapter.RecyclerViewHolder;
import com.welnobex.entity.VipEquityBean;
import com.xj.divineloveparadise.R;

import java.util.List;

public class VipEquityAdapter extends ComRecyclerViewAdapter<VipEquityBean> {

    public VipEquityAdapter(Context mContext, List<VipEquityBean> mDatas) {
        super(mContext, mDatas, R.layout.adapter_vip_equity);
    }

    @Override
    public void convert(RecyclerViewHolder holder, VipEquityBean item, int position) {
        ImageView ivLogo = holder.getView(R.id.iv_logo);
        // The icon comes from a resource id held in the bean, so it is set directly rather than
        // loaded from a URL.
        ivLogo.setImageResource(item.getIconRes());

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
    }

}
