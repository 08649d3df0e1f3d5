/*
 * Binds scene audio entries into rows. Each row shows the uploader's round avatar, name, like
 * count and title, a heart for the like state, and a background that is blurred and covered by a
 * lock for restricted entries. Heart and row taps are not handled here. They go to the
 * OnItemClickListener registered through setOnItemClickListenr, which receives the views or the
 * model it needs. setDataList swaps in a new list and redraws.
 */
package com.xj.villa.hisScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;
import com.xj.saikenew.newdemand.util.glide.GlideRoundTransform;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Description:(音频)
 */

public class HisSceneMusicAdapter extends BaseAdapter {
    private Context context;
    private List<SceneMediaModel> mList;
    private LayoutInflater inflater;
    /**
     * Null until set, and while null, taps on the heart and the row do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public HisSceneMusicAdapter(Context context, List<SceneMediaModel> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list object instead of copying it, so later edits to it show after the
     * next notify.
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
            // Passing the parent with attachToRoot false gives the row layout params from the
            // parent without attaching it twice.
            convertView = inflater.inflate(R.layout.item_his_scene_music, parent, false);
            holder = new ViewHolder();
            holder.itemLayout = convertView;
            holder.iv_userhead = convertView.findViewById(R.id.iv_userhead);
            holder.tv_username = convertView.findViewById(R.id.tv_username);
            holder.iv_heart = convertView.findViewById(R.id.iv_heart);
            holder.tv_support = convertView.findViewById(R.id.tv_support);
            holder.iv_bg = convertView.findViewById(R.id.iv_bg);
            holder.tv_title_name = convertView.findViewById(R.id.tv_title_name);
            holder.ivForeImg = convertView.findViewById(R.id.iv_item_music_foreBack);
            holder.ivLockIcon = convertView.findViewById(R.id.iv_lock_icon);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SceneMediaModel mediaModel = mList.get(position);

        holder.tv_username.setText(mediaModel.getUser_name());
        holder.tv_support.setText(mediaModel.getLike_num() + "");

        // The avatar and the background both load getImage_url. Using the application context ties
        // these loads to the app rather than to the hosting screen.
        Glide.with(MyApplication.getContext())
                .load(mediaModel.getImage_url())
                .bitmapTransform(new GlideCircleTransform(context))
                .crossFade(1000).into(holder.iv_userhead);

        //没资格   模糊处理
        if (mList.get(position).getCansee() != 1 && position > 2) {
            Glide.with(MyApplication.getContext())
                    .load(mList.get(position).getImage_url())
                    .error(R.color.actionsheet_gray)
                    .bitmapTransform(new BlurTransformation(context), new GlideRoundTransform(context))
                    .crossFade(1000).into(holder.iv_bg);
            holder.ivForeImg.setVisibility(View.VISIBLE);
            holder.ivLockIcon.setVisibility(View.VISIBLE);

        } else {
            Glide.with(MyApplication.getContext())
                    .load(mList.get(position).getImage_url())
                    .error(R.color.actionsheet_gray)
                    .bitmapTransform(new GlideRoundTransform(context))
                    .crossFade(1000).into(holder.iv_bg);
            holder.ivForeImg.setVisibility(View.GONE);
            holder.ivLockIcon.setVisibility(View.GONE);

        }
        holder.tv_title_name.setText(mediaModel.getMname());
        // Any like value other than 0 shows the filled heart.
        if (mediaModel.getLike() == 0) {
            holder.iv_heart.setBackgroundResource(R.drawable.big_heart_nor);
        } else {
            holder.iv_heart.setBackgroundResource(R.drawable.big_heart_pre);
        }

        //赞
        holder.iv_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the heart and counter views themselves along with the media id, which
                    // lets the listener update them in place without a rebind.
                    onItemClickListener.onLikeClick(holder.iv_heart, holder.tv_support, mediaModel.getId());
                }
            }
        });
        //点击item
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(mediaModel, position);
                }
            }
        });
        return convertView;
    }

    /**
     * itemLayout holds the row's root view so the whole row can take the click.
     */
    private class ViewHolder {
        View itemLayout;            //整个item视图
        ImageView iv_userhead;      //user头像
        ImageView iv_heart;         //赞
        ImageView iv_bg;            //场景背景
        ImageView ivForeImg;        //前面遮罩
        ImageView ivLockIcon;       //场景锁图标
        TextView tv_username;       //用户昵称
        TextView tv_support;        //点赞数
        TextView tv_title_name;     //标题
    }

    /**
     * The row tap delivers the model and its position, and the heart tap delivers the views and
     * the media id.
     */
    public interface OnItemClickListener {
        void onItemClick(SceneMediaModel model,int position);

        void onLikeClick(ImageView iv, TextView tv,String MediaID);
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
