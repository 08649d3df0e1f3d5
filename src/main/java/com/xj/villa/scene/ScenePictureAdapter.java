/*
 * Adapter for the picture wall grid or list. Each cell loads a media item's murl with Glide and
 * shows a gray color if the load fails. Tapping a cell passes the whole list and the cell's
 * position to the listener. The list is held by reference and must be non-null before the count is
 * read, and setDataList swaps it and redraws.
 */
package com.xj.villa.scene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;
import com.xj.saikenew.MyApplication;

import java.util.List;

/**
 * 图片墙适配器
 */

public class ScenePictureAdapter extends BaseAdapter {
    private List<SceneMediaModel> mList;
    private Context context;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    /**
     * Replaces the list reference, then notifyDataSetChanged makes the view rebind every visible
     * cell.
     */
    public void setDataList(List<SceneMediaModel> dataList) {
        this.mList = dataList;
        notifyDataSetChanged();
    }

    public ScenePictureAdapter(Context context, List<SceneMediaModel> list) {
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
        // The ViewHolder is kept in the view tag so that recycled cells skip findViewById.
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_scene_picture, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivItemVideoWallPic = (ImageView) view.findViewById(R.id.iv_item_photo_wall_pic);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Using the application context ties loads to the application's lifecycle rather than to
        // the screen's. Calling into() again on a recycled ImageView replaces that view's earlier
        // request, so a cell does not show a stale image.
        Glide.with(MyApplication.getContext())
                .load(mList.get(position).getMurl())
                .error(R.color.actionsheet_gray)
                .into(viewHolder.ivItemVideoWallPic);
        // The listener is rebound on each call so that the captured position matches the item
        // currently shown. It is read when the tap happens, so with no listener set a tap does
        // nothing.
        viewHolder.ivItemVideoWallPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mList, position);
                }
            }
        });
        return view;
    }

    private class ViewHolder {
        public ImageView ivItemVideoWallPic;
    }

    /**
     * Only one listener is kept, and each call replaces the one before.
     */
    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(List<SceneMediaModel> picturList, int position);
    }

}
