/*
 * Renders one spec group's options as GridView cells. Each cell takes its text from a Content item
 * and its enabled state from a choice map keyed by position. The caller supplies both the map and
 * a single listener that all cells share. On a click the listener reads the cell position from the
 * tag stored under R.id.one and passes it, with the group position fixed when the listener was
 * built, to myOnClick.
 */
package com.xj.newMvp.adapter;

import android.app.Activity;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.newMvp.Entity.GoodsInfoEntity;

import java.util.List;

public class PopuDialogGridAdapter extends BaseAdapter {

    private Activity activity;
    private List<GoodsInfoEntity.Content> list;
    private MyGridClickListener myGridClickListener;
    /**
     * Position to chosen flag, supplied by the caller; getView unboxes the value, so every
     * position in the list needs an entry.
     */
    private ArrayMap<Integer, Boolean> chooseMap = new ArrayMap<>();

    public PopuDialogGridAdapter(Activity activity, List<GoodsInfoEntity.Content> list, ArrayMap<Integer, Boolean> chooseMap, MyGridClickListener myGridClickListener) {
        this.activity = activity;
        this.list = list;
        this.chooseMap = chooseMap;
        this.myGridClickListener = myGridClickListener;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridHolder holder;
        if (convertView == null) {
            holder = new GridHolder();
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_gridviews, null);
            holder.tvChooseItem = (TextView) convertView.findViewById(R.id.tv_itemchose);
            convertView.setTag(holder);
        } else {
            holder = (GridHolder) convertView.getTag();
        }
        Log.e("tvChooseItem--postion", position + "---" + chooseMap.get(position));
        // After PopuDialogListAdapter.setChoose, the chosen option holds true and is drawn
        // enabled, and every other option is drawn disabled.
        holder.tvChooseItem.setEnabled(chooseMap.get(position));
        holder.tvChooseItem.setText(list.get(position).getItem());
        // The position tag is rewritten on each bind, so a recycled cell reports its current
        // position to the shared listener.
        convertView.setTag(R.id.one, position);
        convertView.setOnClickListener(myGridClickListener);
        return convertView;
    }

    class GridHolder {
        private TextView tvChooseItem;

    }

    /**
     * One instance per spec group; subclasses handle the group and option positions in myOnClick.
     */
    public static abstract class MyGridClickListener implements View.OnClickListener {

        int parentPostion;

        public MyGridClickListener(int parentPostion) {
            this.parentPostion = parentPostion;
        }

        @Override
        public void onClick(View v) {
            // The cast relies on the clicked view carrying the Integer position tag set in
            // getView.
            myOnClick(parentPostion, (Integer) v.getTag(R.id.one), v);
        }

        public abstract void myOnClick(int parentPostion, int childPosition, View v);
    }
}
