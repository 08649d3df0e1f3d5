/*
 * Shows SceneMediaModel items as video cells in a RecyclerView. Each bind loads the thumbnail into
 * the embedded player, gives the player the video URL, loads the uploader's avatar cropped to a
 * circle, and fills in the name and time. Clicks on a cell's root view go through the adapter,
 * which reads the position back from a string tag written at bind time. The adapter then passes
 * that position to an optional listener.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import java.util.List;

public class VideoWallAdapter extends RecyclerView.Adapter<VideoWallAdapter.MyViewHolder> implements View.OnClickListener {

    private List<PhotoWallAdapter.MyViewHolder> mListHolder;
    private Context mContext;
    private List<SceneMediaModel> mList;
    /**
     * Null until set. While it is null, clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public VideoWallAdapter(Context context, List<SceneMediaModel> list) {
        mContext = context;
        mList = list;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The adapter itself listens on every root view, so onClick has to recover the position
        // from the view's tag.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video_wall, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);

        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // For example, a cell last bound at position 5 carries "5", and the listener receives 5. A
        // missing or non-numeric tag makes parseInt throw.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onClick(view, Integer.parseInt((String) view.getTag()));
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Set on every bind, because recycled cells move to new positions.
        holder.itemView.setTag(position + "");

        // The thumbnail is loaded into the player's own thumbImageView. ivItemVideoWallPic is left
        // untouched by this method.
        Glide.with(MyApplication.getContext())
                .load(mList.get(position).getThumburl())
                .error(R.color.actionsheet_gray)
                .into(holder.videoplayer.thumbImageView);


        // Called on every bind, so a recycled player receives the current item's video URL, the
        // constant 1 and an empty title.
        holder.videoplayer.setUp(mList.get(position).getMurl(),
                1, "");
        // The avatar passes through GlideCircleTransform to be drawn round. If loading fails, the
        // gray colour is shown.
        Glide.with(MyApplication.getContext())
                .load(mList.get(position).getImage_url())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .error(R.color.actionsheet_gray)
                .into(holder.ivItemVideoWallIcon);
        // Name and time are set on every bind, so recycled cells show the current item's values.
        holder.ivItemVideoWallName.setText(mList.get(position).getUser_name());
        holder.ivItemVideoWallTime.setText(mList.get(position).getCtime());

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.iv_item_video_wall_pic)
        ImageView ivItemVideoWallPic;
        @BindView(R.id.iv_item_video_wall_icon)
        ImageView ivItemVideoWallIcon;
        @BindView(R.id.iv_item_video_wall_name)
        TextView ivItemVideoWallName;
        @BindView(R.id.iv_item_video_wall_time)
        TextView ivItemVideoWallTime;
        @BindView(R.id.videoplayer)
        JZVideoPlayerStandard videoplayer;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the five annotated fields from the row, and throws if the layout lacks any of
            // their ids.
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    public static interface OnItemClickListener {
        void onClick(View view, int pos);
    }

}
