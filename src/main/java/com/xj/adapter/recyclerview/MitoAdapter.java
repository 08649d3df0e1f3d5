/*
 * Shows a list of SingAndSayModel rows in item_mito, taking the avatar, background and click ids
 * from the MitoModel data at the same position. No rows appear until setMitoData runs: it stores
 * both lists and calls notifyDataSetChanged, and before that getItemCount returns 0. Click
 * listeners are attached once per holder in onCreateViewHolder and look up the row when the click
 * happens. The registered OnItemClickListener receives uid and id strings, not positions.
 */
package com.xj.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.divineloveparadise.R;
import com.xj.model.MitoModel;
import com.xj.model.SingAndSayModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import java.util.List;

public class MitoAdapter extends RecyclerView.Adapter<SingAndSayAdapter.ViewHolder> {


    private Context mContext;
    private List<SingAndSayModel> mModelList;
    private ShowDialog showDialog;
    private MitoModel mitoModel;

    /**
     * Both lists are read with the same index. mitoModel.getData() therefore needs at least as
     * many entries as modelList, or binding or clicking an extra row throws
     * IndexOutOfBoundsException.
     */
    public void setMitoData(MitoModel mitoModel,List<SingAndSayModel> modelList) {
        this.mitoModel = mitoModel;
        mModelList = modelList;
        // A new ShowDialog is built on each call, using the context passed to the constructor.
        showDialog = new ShowDialog(mContext);
        notifyDataSetChanged();
    }

    public MitoAdapter(Context context) {
        mContext = context;

    }

    @Override
    public SingAndSayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mito, parent, false);
        final SingAndSayAdapter.ViewHolder holder = new SingAndSayAdapter.ViewHolder(view);
        holder.SayAndSongView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time, so a holder reused for another row
                // reports that row, not the one it was created for.
                int position = holder.getAdapterPosition();
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(mitoModel.getData().get(position).getUid(),mitoModel.getData().get(position).getId());

                }
            }
        });
        holder.iv_userhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener!=null){
                    onItemClickListener.onHeadClick(mitoModel.getData().get(position).getUid());

                }
            }
        });
        holder.iv_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position=holder.getAdapterPosition();
                // The heart shows the pressed or normal drawable, and the count shows "1" or "0",
                // based on the model's isTrue flag. The model itself is not changed here.
                SingAndSayModel singAndSayModel=mModelList.get(position);
                if (!singAndSayModel.isTrue()){
                    holder.iv_heart.setBackgroundResource(R.drawable.big_heart_nor);
                    holder.tv_support.setText("0");
                }else{
                    holder.iv_heart.setBackgroundResource(R.drawable.big_heart_pre);
                    holder.tv_support.setText("1");
                }

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SingAndSayAdapter.ViewHolder holder, int position) {
        SingAndSayModel singAndSayModel = mModelList.get(position);
        // The local resources set here are placeholders, and the Glide request below replaces the
        // avatar with the remote image.
        holder.iv_userhead.setImageResource(singAndSayModel.getIv_userhead());

        holder.tv_username.setText(singAndSayModel.getTv_username());
        holder.tv_support.setText(singAndSayModel.getTv_support());
        holder.iv_heart.setImageResource(singAndSayModel.getIv_heart());
        holder.iv_bg.setImageResource(singAndSayModel.getIv_bg());

        holder.tv_title_name.setText(singAndSayModel.getTv_title_name());
        KLog.d("position = "+position);
        KLog.d("数组大小",mModelList.size()+","+mitoModel.getData().size());
        // The avatar is cropped by GlideCircleTransform and fades in over 1000 ms. Loads use the
        // application context, so they are not tied to an Activity lifecycle.
        Glide.with(MyApplication.getContext()).load(mitoModel.getData().get(position).getImage_url())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .crossFade(1000)
                .into(holder.iv_userhead);
        Glide.with(MyApplication.getContext()).load(mitoModel.getData().get(position).getMurl())
                .into(holder.iv_bg);
    }

    @Override
    public int getItemCount() {
        // Until setMitoData is called, mModelList is null and the list is empty.
        return mModelList == null ? 0 : mModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View SayAndSongView;
        ImageView iv_userhead;
        TextView tv_username;
        ImageView iv_heart;
        TextView tv_support;
        ImageView iv_bg;
        TextView tv_title_name;


        public ViewHolder(View view) {
            super(view);
            // The whole row view is kept so that a click anywhere on it counts as an item click.
            SayAndSongView = view;
            iv_userhead = (ImageView) view.findViewById(R.id.iv_userhead);
            tv_username = (TextView) view.findViewById(R.id.tv_username);
            iv_heart = (ImageView) view.findViewById(R.id.iv_heart);
            tv_support = (TextView) view.findViewById(R.id.tv_support);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
        }
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onItemClick gets the uid and id of the clicked entry in mitoModel. onHeadClick gets only the
     * uid and fires on avatar taps.
     */
    public interface OnItemClickListener{
        void onItemClick(String uid,String main_id);
        void onHeadClick(String uid);

    }
}
