/*
 * Lists product spec groups, each row a title above a GridView of that group's options built by
 * PopuDialogGridAdapter. chooseList holds one position-to-chosen map per group, in group order,
 * and each grid adapter gets its own group's map. A grid click calls setChoose to mark one option
 * in that group. It then passes the group, the option and the whole chooseList to the
 * onGridItemOnClick callback and redraws, which rebuilds every grid from the updated maps.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class PopuDialogListAdapter extends BaseAdapter {
    private Activity activity;
    private List<GoodsInfoEntity.Spec> list;
    private onGridItemOnClick onGridItemOnClick;
    /**
     * Map i belongs to group i; getView reads chooseList.get(position), so there must be at least
     * as many maps as groups.
     */
    private List<ArrayMap<Integer, Boolean>> chooseList = new ArrayList<>();

    public PopuDialogListAdapter(Activity activity, List<GoodsInfoEntity.Spec> list, List<ArrayMap<Integer, Boolean>> chooseList, onGridItemOnClick onGridItemOnClick) {
        this.activity = activity;
        this.list = list;
        this.onGridItemOnClick = onGridItemOnClick;
        this.chooseList = chooseList;
    }

    /**
     * Returns the held list itself, so the caller reads and changes the same maps the grids use.
     */
    public List<ArrayMap<Integer, Boolean>> getChooseList() {
        return chooseList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Swaps in a whole new set of choice maps and redraws so every grid is rebuilt from them.
     */
    public void setAllChooseList(List<ArrayMap<Integer, Boolean>> chooseList) {
        this.chooseList = chooseList;
        notifyDataSetChanged();
    }

    public interface onGridItemOnClick {
        /**
         * nodeId is the spec group position and postion is the option position inside that group.
         */
        void onItemOnClick(int nodeId, int postion, List<ArrayMap<Integer, Boolean>> allChooseList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ListHolder holder;
        if (convertView == null) {
            holder = new ListHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.dialog_specificationsitem, null);
            holder.gridView = (GridView) convertView.findViewById(R.id.item_gridview);
            holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_itemtitle);
            convertView.setTag(holder);
        } else {
            holder = (ListHolder) convertView.getTag();
        }

        holder.tvTitle.setText(list.get(position).getTitle());
        // The column count is parsed from the group's num string, so a non-numeric value throws
        // NumberFormatException here.
        holder.gridView.setNumColumns(Integer.parseInt(list.get(position).getNum()));
        // A fresh grid adapter is made on each bind, so every redraw shows the current choice map
        // for this group.
        PopuDialogGridAdapter popuDialogGridAdapter = new PopuDialogGridAdapter(activity, list.get(position).getContent()
                , chooseList.get(position), new PopuDialogGridAdapter.MyGridClickListener(position) {
            @Override
            public void myOnClick(int parentPostion, int childPosition, View v) {
                setChoose(parentPostion, childPosition);
                onGridItemOnClick.onItemOnClick(parentPostion, childPosition, chooseList);
                notifyDataSetChanged();
            }
        });
        holder.gridView.setAdapter(popuDialogGridAdapter);
        return convertView;
    }

    /**
     * Walks keys 0 to size - 1 of group pos's map, setting true only at position and false
     * everywhere else. Example: three options and position 1 gives {0:false, 1:true, 2:false}. A
     * position at or past the map size leaves every option false.
     */
    public void setChoose(int pos, int position) {
        Log.e("setChoose--postion", "" + position);
        for (int i = 0; i < chooseList.get(pos).size(); i++) {
            if (position == i) {
                chooseList.get(pos).put(i, true);
            } else {
                chooseList.get(pos).put(i, false);
            }

        }
        notifyDataSetChanged();

    }

    class ListHolder {
        GridView gridView;
        TextView tvTitle;
    }
}
