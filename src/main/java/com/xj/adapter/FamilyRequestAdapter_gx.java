/*
 * A single-choice list of relations: the row at position ck shows the pressed radio image and all
 * others the normal one. The caller picks a row with setCk and reads the choice with getCk.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.RelationInfo;

import java.util.List;

public class FamilyRequestAdapter_gx extends ParentAdapter<RelationInfo,FamilyRequestAdapter_gx.ViewHolder>{

    /**
     * -1 means nothing is chosen, since no row position is negative.
     */
    private int ck=-1;

    public FamilyRequestAdapter_gx(View loading, List<RelationInfo> list) {
        super(loading, list, R.layout.item_family_request_list);
    }

    @Override
    public void deal(RelationInfo d, ViewHolder v, int position, View convertView) {
        if(ck==position){
            v.ck.setImageResource(R.drawable.inp_radio_pre);
        }else{
            v.ck.setImageResource(R.drawable.inp_radio_nor);
        }

        v.name.setText(d.getRelation());
    }

    public void setCk(int ck){
        // Redraws every row, so the previous choice loses its mark.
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
