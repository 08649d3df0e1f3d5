/*
 * Lists top-up packages as radio rows with the C-coin amount, the price and the saving, and marks
 * as selected only the row whose position equals ck.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.TopUpInfo;

import java.util.List;

public class TopUpAdapter extends ParentAdapter<TopUpInfo, TopUpAdapter.ViewHolder> {


    public class ViewHolder {

        private ImageView img,ck;
        private TextView name, info, info2, hd;

    }


    /**
     * Position of the selected row; -1 selects none, since positions start at 0.
     */
    private int ck = -1;


    public TopUpAdapter(View v, List<TopUpInfo> list) {
        super(v, list, R.layout.item_topup_list);
    }

    @Override
    public void deal(TopUpInfo bean, ViewHolder vh, int pos, View mInflater) {

        if (ck == pos) {
            vh.ck.setImageResource(R.drawable.inp_radio_pre);

        } else {
            vh.ck.setImageResource(R.drawable.inp_radio_nor);

        }

        vh.name.setText(bean.getCc() + "C币");
        vh.info.setText("¥" + bean.getMoney());
        vh.info2.setText("省" + bean.getSheng() + "元");


    }


    public void setCk(int ck) {
        this.ck = ck;

        // Redraws every row, so the previously selected row switches back to the unselected radio
        // image.
        notifyDataSetChanged();

    }
    public int getCk() {
        return ck;
    }
}
