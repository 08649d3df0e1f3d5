/*
 * Binds scene photos into rows of single images. Any restricted photo outside the first three
 * positions is blurred and covered by a lock overlay. Each image tap goes to the listener set
 * through setOnItemClickListenr, with the whole list and the tapped position. setDataList swaps in
 * a new list and redraws.
 */
package com.xj.villa.hisScene;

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

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Description:场景(图片)
 */

public class HisScenePictureAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<SceneMediaModel> mList;
    private OnItemClickListener onItemClickListener;

    public HisScenePictureAdapter(Context context, List<SceneMediaModel> mList) {
        this.context = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object instead of copying it.
     */
    public void setDataList(List<SceneMediaModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_his_scene_picture, parent, false);
            holder = new ViewHolder();
            holder.ivItemVideoWallPic = convertView.findViewById(R.id.iv_item_photo_wall_pic);
            holder.ivItemForeBack = convertView.findViewById(R.id.iv_item_photo_foreBack);
            holder.ivLockIcon = convertView.findViewById(R.id.iv_lock_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置场景照片
        if (mList.get(position).getCansee() != 1 && position > 2) {      //模糊处理
            // On a failed load the view shows the actionsheet_gray color instead of a picture.
            Glide.with(MyApplication.getContext())
                    .load(mList.get(position).getMurl())
                    .error(R.color.actionsheet_gray)
                    .bitmapTransform(new BlurTransformation(context))
                    .into(holder.ivItemVideoWallPic);
            holder.ivItemForeBack.setVisibility(View.VISIBLE);
            holder.ivLockIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(MyApplication.getContext())
                    .load(mList.get(position).getMurl())
                    .error(R.color.actionsheet_gray)
                    .into(holder.ivItemVideoWallPic);
            holder.ivItemForeBack.setVisibility(View.GONE);
            holder.ivLockIcon.setVisibility(View.GONE);
        }
        // The tap is wired in both branches, so locked photos still reach the listener. The field
        // is read at tap time, so a listener set after binding still works.
        holder.ivItemVideoWallPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Hands over the whole list rather than the single tapped model.
                    onItemClickListener.onItemClick(mList, position);
                }
            }
        });
        return convertView;
    }

    /**
     * Child views cached in each row's tag.
     */
    private class ViewHolder {
        public ImageView ivItemForeBack;       //前面遮罩
        public ImageView ivItemVideoWallPic;   //场景图片
        public ImageView ivLockIcon;           //场景锁图标
    }

    public interface OnItemClickListener {
        void onItemClick(List<SceneMediaModel> mList, int position);
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
