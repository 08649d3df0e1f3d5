/*
 * Binds payment types as single-choice radio rows with a name, info text and icon. ck holds the
 * selected position and starts at -1, so every row shows unselected until setCk is called.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.PayTypeInfo;

import java.util.List;

public class PayTypeAdapter extends ParentAdapter<PayTypeInfo, PayTypeAdapter.ViewHolder> {
    private int ck = -1;

    public PayTypeAdapter(View view, List<PayTypeInfo> dataList) {
        super(view, dataList, R.layout.item_paytype_list);
    }

    @Override
    public void deal(PayTypeInfo itme, ViewHolder holder, int position, View convertView) {
        if (ck == position) {
            holder.ck.setImageResource(R.drawable.inp_radio_pre);
        } else {
            holder.ck.setImageResource(R.drawable.inp_radio_nor);
        }
        holder.name.setText(itme.getName());
        holder.info.setText(itme.getInfo());
        // An invalid image id is caught and printed, so the rest of the row still binds.
        try {
            holder.img.setImageResource(itme.getImgId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Replaces the single selection and refreshes all rows, so the previous row's radio image is
     * reset.
     */
    public void setCk(int i) {
        ck = i;
        notifyDataSetChanged();
    }

    public int getCk() {
        return ck;
    }

    public class ViewHolder {
        private TextView name, info;
        private ImageView ck, img;
    }
}
