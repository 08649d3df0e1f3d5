/*
 * Binds roles as check rows. The check state lives in each PlayRoleInfo, not in the adapter, so
 * any number of rows can be checked at once.
 */
package com.xj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ly.base.ParentAdapter;
import com.xj.divineloveparadise.R;
import com.xj.model.PlayRoleInfo;

import java.util.List;

public class PlayRoleAdapter extends ParentAdapter<PlayRoleInfo, PlayRoleAdapter.ViewHolder> {


    public PlayRoleAdapter(View view, List<PlayRoleInfo> dataList) {
        super(view, dataList, R.layout.item_playrole_list);
    }

    @Override
    public void deal(PlayRoleInfo itme, ViewHolder holder, int position, View convertView) {
        if (itme.getCheck() == 1) {
            holder.ck.setImageResource(R.drawable.inp_radio_pre);
        } else {
            holder.ck.setImageResource(R.drawable.inp_radio_nor);
        }
        // Appending "" makes setText take a string; a bare int would be treated as a resource id.
        holder.name.setText(itme.getName() + "");
        holder.num.setText(itme.getNum() + "");
    }

    /**
     * Flips item i's check flag: 1 becomes 0, and any other value becomes 1. The whole list is
     * then redrawn.
     */
    public void setCk(int i) {
        if (dataList.get(i).getCheck() == 1) {
            dataList.get(i).setCheck(0);
        } else {
            dataList.get(i).setCheck(1);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder {
        private TextView name, num;
        private ImageView ck;
    }
}
