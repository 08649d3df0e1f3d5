/*
 * Binds scene videos into rows, each holding an embedded player and the uploader's round avatar,
 * name and time. For restricted videos past the first three rows, the player thumbnail is blurred
 * and covered by a lock overlay. Every bind points the player at that row's video URL. The only
 * click wired here is on a locked row's overlay, which sends the row's model and position to the
 * listener set through setOnItemClickListenr.
 */
package com.xj.villa.hisScene;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Description:场景(视频)
 */

public class HisSceneVideoAdapter extends BaseAdapter {
    private Context context;
    private List<SceneMediaModel> mList;
    private LayoutInflater inflater;
    /**
     * Must be set before rows are bound. The overlay click is attached only if this is non-null at
     * bind time.
     */
    private OnItemClickListener onItemClickListener;
    Dialog centerDialogView;

    public HisSceneVideoAdapter(Context context, List<SceneMediaModel> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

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
            convertView = inflater.inflate(R.layout.item_his_scene_video, parent, false);
            holder = new ViewHolder();
            holder.ivItemVideoWallPic = convertView.findViewById(R.id.iv_item_video_wall_pic);
            holder.ivItemVideoWallIcon = convertView.findViewById(R.id.iv_item_video_wall_icon);
            holder.ivItemVideoWallName = convertView.findViewById(R.id.iv_item_video_wall_name);
            holder.ivItemVideoWallTime = convertView.findViewById(R.id.iv_item_video_wall_time);
            holder.videoplayer = convertView.findViewById(R.id.videoplayer);
            holder.ivLockIcon = convertView.findViewById(R.id.iv_lock_icon);
            holder.ivForeBack = convertView.findViewById(R.id.iv_item_video_foreBack);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //设置场景视频
        if (mList.get(position).getCansee() != 1 && position > 2) {      //模糊处理
            // Thumbnails go into the player's own thumbImageView.
            Glide.with(MyApplication.getContext())
                    .load(mList.get(position).getThumburl())
                    .error(R.color.actionsheet_gray)
                    .bitmapTransform(new BlurTransformation(context))
                    .into(holder.videoplayer.thumbImageView);
            holder.ivForeBack.setVisibility(View.VISIBLE);
            holder.ivLockIcon.setVisibility(View.VISIBLE);

            if (onItemClickListener != null) {
                holder.ivForeBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads mList when tapped, so after setDataList it reports the entry at
                        // this position in the current list.
                        onItemClickListener.onItemClick(mList.get(position), position);
                    }
                });
            }

        } else {
            Glide.with(MyApplication.getContext())
                    .load(mList.get(position).getThumburl())
                    .error(R.color.actionsheet_gray)
                    .into(holder.videoplayer.thumbImageView);
            // The overlay is hidden here because a recycled row may still show the previous row's
            // lock.
            holder.ivForeBack.setVisibility(View.GONE);
            holder.ivLockIcon.setVisibility(View.GONE);
        }
        // Runs in both branches, so even a recycled player is switched to this row's video URL.
        holder.videoplayer.setUp(mList.get(position).getMurl(), 1, "");

        // The avatar is loaded from getImage_url, cropped to a circle, and falls back to the gray
        // color on error.
        Glide.with(MyApplication.getContext())
                .load(mList.get(position).getImage_url())
                .bitmapTransform(new GlideCircleTransform(context))
                .error(R.color.actionsheet_gray)
                .into(holder.ivItemVideoWallIcon);
        holder.ivItemVideoWallName.setText(mList.get(position).getUser_name());
        holder.ivItemVideoWallTime.setText(mList.get(position).getCtime());
        return convertView;
    }

    /**
     * Child views cached in each row's tag.
     */
    private class ViewHolder {
        public ImageView ivForeBack;                 //前面的遮罩
        public ImageView ivItemVideoWallIcon;        //视频用户头像
        public ImageView ivItemVideoWallPic;         //视频截屏
        public ImageView ivLockIcon;                 //锁图标
        public TextView ivItemVideoWallName;         //视频用户昵称
        public TextView ivItemVideoWallTime;         //视频时间
        public JZVideoPlayerStandard videoplayer;    //视频播放器
    }

    /**
     * Raised by a tap on a locked video's overlay.
     */
    public interface OnItemClickListener {
        void onItemClick(SceneMediaModel model, int position);
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
