/*
 * Uses the same single-choice pattern for floors: one radio is marked at position ck, the floor
 * name sits beside each, and the choice is set via setCk and read via getCk.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.FloorInfo;

import java.util.List;

public class FamilyRequestAdapter_lc extends ParentAdapter<FloorInfo,FamilyRequestAdapter_lc.ViewHolder>{

    /**
     * Starts at -1, so no radio is marked until setCk is called.
     */
    private int ck=-1;

    public FamilyRequestAdapter_lc(View loading, List<FloorInfo> list) {
        super(loading, list, R.layout.item_family_request_list);
    }

    @Override
    public void deal(FloorInfo d, ViewHolder v, int position, View convertView) {
        if(ck==position){
            v.ck.setImageResource(R.drawable.inp_radio_pre);
        }else{
            v.ck.setImageResource(R.drawable.inp_radio_nor);
        }
        v.name.setText(d.getFloor_name());
    }

    public void setCk(int ck){
        // There is no bounds check; a position outside the list simply marks no row.
        this.ck=ck;
        notifyDataSetChanged();
    }

    public int getCk(){
        return ck;
    }

    public class ViewHolder{
        private ImageView ck;
        private TextView name;
    }
}
