/*
 * Shows purchasable plans as single-choice rows with a month count, a price and an optional
 * hot-sale label. ck holds the one chosen position, and setCk moves it and redraws.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.ZzbInfo;

import java.util.List;

public class ZzbListAdapter extends ParentAdapter<ZzbInfo, ZzbListAdapter.ViewHolder> {

    /**
     * Chosen position; -1 means nothing is chosen, because no row has that position.
     */
    private int ck = -1;

    public ZzbListAdapter(View v, List<ZzbInfo> data) {
        super(v, data, R.layout.item_zzb_list);
    }

    @Override
    public void deal(ZzbInfo bean, ViewHolder holder, int p, View v) {
        if(ck==p){
            holder.ck.setImageResource(R.drawable.inp_radio_pre);
        }else{
            holder.ck.setImageResource(R.drawable.inp_radio_nor);
        }
        holder.name.setText(bean.getMonth() + "个月");
        holder.info.setText("¥" + bean.getPrice());
        if (bean.getIshot() == 1) {
            holder.info2.setVisibility(View.VISIBLE);
            holder.info2.setText("热销");
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so hot and plain rows line up.
            holder.info2.setVisibility(View.INVISIBLE);
        }
    }


    public void setCk(int ck) {
        this.ck = ck;
        notifyDataSetChanged();
    }

    public int getCk() {
        return ck;
    }
    public class ViewHolder {

        private ImageView ck;
        private TextView name, info, info2;

    }

}
