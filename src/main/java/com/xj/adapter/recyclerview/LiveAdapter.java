/*
 * Shows a ListView feed of short videos: each row has a user name, a count from getFabulous(), a
 * value from getRelease(), a round avatar, a video player with a thumbnail and a like heart. Row
 * text comes from the base list, while the avatar, video URL, thumbnail, like state and uid come
 * from liveModel at the same position. So setLiveData must run before rows are drawn, and the two
 * lists must line up index by index. Taps on the heart and on the avatar go to a single static
 * Callback.
 */
package com.xj.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.ly.view.ShowDialog;
import com.socks.library.KLog;
import com.xj.divineloveparadise.R;
import com.xj.model.LiveModel;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import java.util.ArrayList;

public class LiveAdapter extends MyBaseAdapter<LiveEntity> {
    private Context mContext;
    /**
     * Static, so one callback is shared by every LiveAdapter instance, and the last setListener
     * call replaces it for all of them.
     */
    private static  Callback mCallback;
    private ShowDialog showDialog;
    private LiveModel liveModel;

    public LiveAdapter(Context context) {
        super(context);
        mContext = context;
        showDialog = new ShowDialog(mContext);
    }

    public static void setListener(Callback callback) {
        mCallback = callback;
    }

    /**
     * Keeps the model used for per-row media and like state, hands the entries to the inherited
     * addDataTop, and then redraws the list.
     */
    public void setLiveData(LiveModel liveModel,ArrayList<LiveEntity> liveEntityArrayList) {
        this.liveModel = liveModel;
        addDataTop(liveEntityArrayList, true);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View mygetview(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates and caches a ViewHolder only for a new row; a recycled convertView returns its
        // holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.live_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.userName.setText(baselist.get(position).getUsername());
        holder.fabulous.setText(baselist.get(position).getFabulous());
        holder.release.setText(baselist.get(position).getRelease());


        KLog.d("position = "+position);
        // Logs both list sizes because the row reads from baselist and liveModel.getData() with
        // the same index.
        KLog.d("数组大小",baselist.size()+","+liveModel.getData().size());


        // The avatar loads through the application context with a circular transform and a 1000ms
        // cross-fade.
        Glide.with(MyApplication.getContext())
                .load(liveModel.getData().get(position).getImage_url())
                .bitmapTransform(new GlideCircleTransform(mContext))
                .crossFade(1000)
                .into(holder.iv_head);


        // The player is set up again on every bind, so a recycled row always plays the URL for its
        // current position.
        holder.jzVideo.setUp(liveModel.getData().get(position).getMurl()
                , 0
                , "");
        Glide.with(mContext)
                .load(liveModel.getData().get(position).getThumburl())
                .into(holder.jzVideo.thumbImageView);

        holder.jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // A like value of 0 shows the outline heart; any other value shows the filled heart.
        if (liveModel.getData().get(position).getLike() == 0) {
            holder.iv_love.setBackgroundResource(R.drawable.big_heart_nor);
        } else {
            holder.iv_love.setBackgroundResource(R.drawable.big_heart_pre);
        }


        // New listeners are attached on each bind so that they capture this row's final position
        // and holder; the callback gets the heart and count views so it can update them.
        holder.iv_love.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCallback != null) {
                    mCallback.click(holder.iv_love,holder.fabulous,position);
                }
            }
        });

        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mCallback != null) {
                    mCallback.headClick(liveModel.getData().get(position).getUid());
                }
            }
        });

        return convertView;
    }

    public interface Callback {
        void click(ImageView iv_love, TextView fabulous, int position);
        void headClick(String uid);
    }

    /**
     * Holds the row's views so they are looked up only once for each inflated row; jzVideo is
     * public so its thumbImageView can be reached from outside the adapter.
     */
    public class ViewHolder {
        TextView userName;
        TextView fabulous;
        TextView release;
        ImageView iv_head;
        ImageView iv_love;
        public JZVideoPlayerStandard jzVideo;

        public ViewHolder(View view) {
            userName = (TextView) view.findViewById(R.id.tv_name);
            fabulous = (TextView) view.findViewById(R.id.tv_fabulous);
            release = (TextView) view.findViewById(R.id.tv_release);
            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            iv_love = (ImageView) view.findViewById(R.id.iv_love);
            jzVideo = (JZVideoPlayerStandard) view.findViewById(R.id.videoplayer);
        }
    }
}
