/*
 * Shows sing-and-say entries in a RecyclerView. Text and drawable ids come from a SingAndSayModel
 * list, while the avatar image, title, like state and ids come from a LiveModel's data at the same
 * position. setSingAndSayData supplies both lists and refreshes, after which onBindViewHolder
 * fills each row and wires three listeners. Heart taps go to the static Callback along with the
 * heart and support views, so the caller can update them. Row and avatar taps go to
 * OnItemClickListener with uid and id strings from the LiveModel entry.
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
import com.xj.model.LiveModel;
import com.xj.model.SingAndSayModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import java.util.List;

public class SingAndSayAdapter extends RecyclerView.Adapter<SingAndSayAdapter.ViewHolder> {

    /**
     * Drives getItemCount; binding indexes liveModel.getData() with the same positions, so that
     * list needs at least as many entries as this one.
     */
    private List<SingAndSayModel> mModelList;
    private ShowDialog showDialog;

    /**
     * These are static, so the last setSingAndSayData call and the last setListener call apply to
     * every instance of this adapter.
     */
    private static Callback mCallback;
    private static LiveModel liveModel;
    /**
     * Used for the ShowDialog and the Glide circle transform; the image requests themselves are
     * built from the application context.
     */
    private Context mContext;

    /**
     * Must run before the list is shown, because getItemCount reads mModelList. The dialog uses
     * the context passed to this adapter's constructor.
     */
    public void setSingAndSayData(LiveModel model, List<SingAndSayModel> modelList) {
        liveModel = model;
        mModelList = modelList;
        notifyDataSetChanged();
        showDialog = new ShowDialog(mContext);
    }

    public static void setListener(Callback listener) {
        mCallback = listener;
    }

    public SingAndSayAdapter(Context context) {
        mContext = context;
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
            SayAndSongView = view;
            iv_userhead = (ImageView) view.findViewById(R.id.iv_userhead);
            tv_username = (TextView) view.findViewById(R.id.tv_username);
            iv_heart = (ImageView) view.findViewById(R.id.iv_heart);
            tv_support = (TextView) view.findViewById(R.id.tv_support);
            iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            tv_title_name = (TextView) view.findViewById(R.id.tv_title_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sing_and_say, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // A final copy lets the anonymous listeners below capture the bound position.
        final int finalPosition = position;


        SingAndSayModel model = mModelList.get(position);
        // Drawable ids from the model fill the views first; the Glide loads below then target the
        // same avatar and background views with the LiveModel image URL.
        holder.iv_userhead.setImageResource(model.getIv_userhead());
        holder.tv_username.setText(model.getTv_username());
        holder.tv_support.setText(model.getTv_support());
        holder.iv_heart.setImageResource(model.getIv_heart());
        holder.iv_bg.setImageResource(model.getIv_bg());

        KLog.d("position = " + position);
        KLog.d("数组大小", mModelList.size() + "," + liveModel.getData().size());

        // The same URL is loaded twice: cropped to a circle with a 1000 ms cross-fade for the
        // avatar, and untransformed for the background.
        Glide.with(MyApplication.getContext())
                .load(liveModel.getData().get(position).getImage_url())
                .bitmapTransform(new GlideCircleTransform(mContext)).crossFade(1000)
                .into(holder.iv_userhead);

        Glide.with(MyApplication.getContext()).load(liveModel.getData().get(position).getImage_url())
                .into(holder.iv_bg);

        holder.tv_title_name.setText(liveModel.getData().get(finalPosition).getMname());

        // A like value of 0 shows the empty heart background; any other value shows the filled
        // one.
        if (liveModel.getData().get(finalPosition).getLike() == 0) {
            holder.iv_heart.setBackgroundResource(R.drawable.big_heart_nor);
        } else {
            holder.iv_heart.setBackgroundResource(R.drawable.big_heart_pre);
        }

        // Passes the views on instead of updating them here, so the Callback handles the count and
        // heart change; with no Callback set the tap does nothing.
        holder.iv_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.click(holder.iv_heart, holder.tv_support, finalPosition);
                }
            }
        });

        holder.SayAndSongView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(liveModel.getData().get(finalPosition).getUid(), liveModel.getData().get(finalPosition).getId());
                }
            }
        });

        holder.iv_userhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the row listener, this reads the holder's adapter position at tap time
                // rather than the position captured at bind time.
                int positiono = holder.getAdapterPosition();
                if (onItemClickListener != null) {
                    onItemClickListener.onHeadClick(liveModel.getData().get(positiono).getUid());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mModelList.size();
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(String uid, String id);

        void onHeadClick(String uid);
    }

    public interface Callback {
        void click(ImageView imageHeart, TextView textSupport, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
