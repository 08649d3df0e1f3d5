/*
 * Adapter for the music wall list. Each row shows a track's name and its ctime, and tapping a row
 * passes the whole list and the row's position to the listener. The adapter holds the caller's
 * list by reference, so the list must be non-null before the view asks for the count. setDataList
 * swaps in a new list and redraws.
 */
package com.xj.villa.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;

import java.util.List;

/**
 * 音乐墙适配器
 */

public class SceneMusicAdapter extends BaseAdapter {
    private List<SceneMediaModel> mList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces the list reference, then notifyDataSetChanged makes the list view call getCount and
     * getView again.
     */
    public void setDataList(List<SceneMediaModel> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }

    public SceneMusicAdapter(Context context, List<SceneMediaModel> list) {
        this.context = context;
        this.mList = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Recycled rows keep their ViewHolder in the view tag, so findViewById runs only when a
        // row is first inflated.
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_music_wall, parent, false);
            holder = new ViewHolder();
            holder.ivItemMusicWallName = (TextView) view.findViewById(R.id.iv_item_music_wall_name);
            holder.ivItemMusicWallTime = (TextView) view.findViewById(R.id.iv_item_music_wall_time);
            holder.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.ivItemMusicWallName.setText(mList.get(position).getMname());
        holder.ivItemMusicWallTime.setText(mList.get(position).getCtime());
        // A new listener is set on every bind because position is captured per call. A recycled
        // row would otherwise report the position of the item it showed before.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so it can be set after the rows are
                // shown. With no listener set, a tap does nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mList, position);
                }
            }
        });
        return view;
    }

    private class ViewHolder {
        public TextView ivItemMusicWallName;
        public TextView ivItemMusicWallTime;
        public LinearLayout itemLayout;
    }

    /**
     * Only one listener is kept, and each call replaces the one before.
     */
    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(List<SceneMediaModel> list, int position);
    }

}
