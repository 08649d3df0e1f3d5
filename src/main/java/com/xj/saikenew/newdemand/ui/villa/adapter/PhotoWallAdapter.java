/*
 * Shows SceneMediaModel items as image cells in a RecyclerView, loading each item's murl with
 * Glide. Item clicks are reported with their position to an optional listener. At creation, each
 * cell's root view gets the adapter itself as its click listener. Each bind stores the position on
 * the view as a string tag, which onClick parses back before calling the listener.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;
import com.xj.saikenew.MyApplication;

import java.util.List;

public class PhotoWallAdapter extends RecyclerView.Adapter<PhotoWallAdapter.MyViewHolder> implements View.OnClickListener {

    private List<MyViewHolder> mListHolder;
    private Context mContext;
    private List<SceneMediaModel> mList;
    /**
     * Null until set. While it is null, clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public PhotoWallAdapter(Context context, List<SceneMediaModel> list) {
        mContext = context;
        mList = list;

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One adapter-wide listener serves every created view, so the position has to come from
        // the view's tag.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_photo_wall, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);

        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View view) {
        // The tag must be a numeric string, as written in onBindViewHolder. For example, position
        // 3 is stored as "3" and parses back to 3.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onClick(view, Integer.parseInt((String) view.getTag()));
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled cell reports its current position, not the one it
        // had before.
        holder.itemView.setTag(position + "");

        // Loaded with the application context, so the request follows the app's lifecycle, not the
        // screen's. If loading fails, the gray colour is shown.
        Glide.with(MyApplication.getContext())
                .load(mList.get(position).getMurl())
                .error(R.color.actionsheet_gray)
                .into(holder.ivItemPhotoWallPic);


    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList != null ? mList.size() : 0;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        @BindView(R.id.iv_item_photo_wall_pic)
        ImageView ivItemPhotoWallPic;

        /**
         * ButterKnife.bind fills ivItemPhotoWallPic, and it throws if the inflated row lacks that
         * id.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    public static interface OnItemClickListener {
        void onClick(View view, int pos);
    }

}
