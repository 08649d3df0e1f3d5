/*
 * Feeds a list-style view one row per SceneMediaModel, showing the item's name and time. Recycled
 * rows are reused through a holder stored on the row's tag.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;

import java.util.List;

public class MusicWallAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied. It must be non-null, since getCount calls size on it. Changes
     * the caller makes to it appear after notifyDataSetChanged.
     */
    private List<SceneMediaModel> mList;
    private Context context;
    private LayoutInflater inflater;

    public MusicWallAdapter(Context context, List<SceneMediaModel> list) {
        this.context = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids change whenever items move in the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated without attaching it to the parent, and its two text views are
        // cached in a holder on its tag. A recycled row gets its holder back from the tag, which
        // skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_music_wall, parent, false);
            holder = new ViewHolder();
            holder.ivItemMusicWallName = (TextView) convertView.findViewById(R.id.iv_item_music_wall_name);
            holder.ivItemMusicWallTime = (TextView) convertView.findViewById(R.id.iv_item_music_wall_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a reused row never shows the previous item's
        // values.
        holder.ivItemMusicWallName.setText(mList.get(position).getMname());
        holder.ivItemMusicWallTime.setText(mList.get(position).getCtime());
        return convertView;
    }


    private class ViewHolder {
        public TextView ivItemMusicWallName;
        public TextView ivItemMusicWallTime;

    }

}
