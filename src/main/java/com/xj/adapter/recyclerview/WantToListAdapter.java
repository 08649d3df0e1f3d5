/*
 * Shows a list of users, each row with a round avatar, the user's name, a line built from gender
 * and residence city, and a button that hands that row's user object to an OnHelpClickListener.
 * The caller supplies rows with setHelpUserData and the listener with setOnHelpListener.
 * onBindViewHolder reads mModelList by position, and the click handler reads the listener field
 * only when a tap happens, so the two setters can be called in either order.
 */
package com.xj.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.socks.library.KLog;
import com.xj.divineloveparadise.R;
import com.xj.model.HelpUserModel;
import com.xj.newMvp.view.CircleImageView;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import java.util.List;

/**
 * 功能：我要求上榜的adapter
 */
public class WantToListAdapter extends RecyclerView.Adapter<WantToListAdapter.ViewHolder> {
    //数据
    private List<HelpUserModel.UserInfoBean> mModelList;

    //点击事件
    private OnHelpClickListener onHelpClickListener;

    //赋值数据
    public void setHelpUserData(List<HelpUserModel.UserInfoBean> modelList){
        // Swaps in the caller's list reference and redraws every row, because no diff is computed.
        // Passing null is allowed and makes getItemCount report zero rows.
        mModelList = modelList;
        notifyDataSetChanged();
    }

    //注册帮他上榜的点击事件
    public void setOnHelpListener(OnHelpClickListener clickListener){
        // Read again on each click, so a listener set after rows are already bound still receives
        // taps. Passing null silences them.
        onHelpClickListener = clickListener;
    }

    private Context mContext;

    /**
     * mContext is used only to build the circle transform. The Glide request itself is tied to the
     * application context.
     */
    public WantToListAdapter(Context context){
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_help_user_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //获取该条目的实体类
        final HelpUserModel.UserInfoBean userModel = mModelList.get(position);
        holder.tv_nickName.setText(userModel.getUser_name());
        StringBuilder sBuilder = new StringBuilder();
        // Only the exact string "1" produces the first label. For example, "1" gives the male
        // label plus the city, while "2", "0" or null all fall to the female label.
        if ("1".equals(userModel.getGender())){
            sBuilder.append("男  ").append(userModel.getResidence_city()).append("  找密友");
        }else {
            sBuilder.append("女  ").append(userModel.getResidence_city()).append("  找密友");
        }
        holder.tv_desc.setText(sBuilder.toString());
        KLog.d("position = " + position);
        //圆形头像并且异步加载图片
        Glide.with(MyApplication.getContext())
                .load(userModel.getImage_url())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .crossFade(1000)
                .into(holder.userIcon);
        // userModel is the final local captured for this bind. Rebinding a recycled holder
        // replaces the listener, so a tap reports the user most recently bound to that row.
        holder.tv_goRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHelpClickListener != null) {
                    onHelpClickListener.click(userModel);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView is safe to attach before any data
        // arrives.
        return mModelList == null ? 0 : mModelList.size();
    }

    /**
     * Looks up the four child views once per inflated row, so binds only set their content.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
            userIcon = (CircleImageView) itemView.findViewById(R.id.cv_userIcon);
            tv_nickName = (TextView) itemView.findViewById(R.id.tv_nickName);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_goRank = (TextView) itemView.findViewById(R.id.tv_goRank);
        }
        CircleImageView userIcon;
        TextView tv_nickName;
        TextView tv_desc;
        TextView tv_goRank;
    }


    public interface OnHelpClickListener{
        void click(HelpUserModel.UserInfoBean info);
    }

}
