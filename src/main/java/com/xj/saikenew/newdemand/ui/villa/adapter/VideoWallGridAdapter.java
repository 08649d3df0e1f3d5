/*
 * Binds a list of SceneMediaModel items into grid cells, each showing a video player with a
 * thumbnail, the uploader's round avatar, their name, a time text and a delete button. The delete
 * button opens a confirmation dialog from DialogUtil.createVideoDialog, and its OK button calls
 * deleVideo. deleVideo sends an asynchronous OkHttp request, then closes both the progress dialog
 * and the confirmation dialog on the main thread. On success it posts MessageEvent(2) on the
 * default EventBus; otherwise it shows a toast. The adapter never removes the item from mList
 * itself; the list changes only through setDataList.
 */
package com.xj.saikenew.newdemand.ui.villa.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.ly.appmanager.AppUserHelp;
import com.ly.utils.ToastUtils;
import com.ixlario.base.utils.StringUtil;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.xj.divineloveparadise.R;
import com.xj.model.SceneMediaModel;
import com.xj.newMvp.utils.VersionUtils;
import com.xj.saikenew.MyApplication;
import com.xj.saikenew.newdemand.api.Api;
import com.xj.saikenew.newdemand.model.eventbus.MessageEvent;
import com.xj.saikenew.newdemand.util.DialogUtil;
import com.xj.saikenew.newdemand.util.glide.GlideCircleTransform;

import io.rong.eventbus.EventBus;

import java.io.IOException;
import java.util.List;

public class VideoWallGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Read by getCount, getItem and getView on every call, so it must be non-null; it is held by
     * reference and shared with the caller.
     */
    private List<SceneMediaModel> mList;
    private OnItemClickListener onItemClickListener;
    /**
     * Holds the most recently opened confirmation dialog; deleVideo's callbacks dismiss whatever
     * this field points to when they run.
     */
    Dialog centerDialogView;

    public VideoWallGridAdapter(Context context, List<SceneMediaModel> mList) {
        this.context = context;
        this.mList = mList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference and notifies the grid, so every visible cell is rebound from the new
     * list.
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
        // The position doubles as the id, so an id is tied to a slot rather than to a media item
        // once the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new cell is inflated and its views are looked up only when there is no recycled view;
        // recycled cells reuse the ViewHolder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_video_wall, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.ivItemVideoWallPic = (ImageView) convertView.findViewById(R.id.iv_item_video_wall_pic);
            viewHolder.ivItemVideoWallIcon = (ImageView) convertView.findViewById(R.id.iv_item_video_wall_icon);
            viewHolder.ivItemVideoWallName = (TextView) convertView.findViewById(R.id.iv_item_video_wall_name);
            viewHolder.ivItemVideoWallTime = (TextView) convertView.findViewById(R.id.iv_item_video_wall_time);
            viewHolder.videoplayer = (JZVideoPlayerStandard) convertView.findViewById(R.id.videoplayer);
            viewHolder.ivItemVideoWallDelete = (ImageView) convertView.findViewById(R.id.iv_item_video_wall_close);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The thumbnail goes into the player's own thumbImageView, and a gray colour is shown if
        // it fails to load; setUp then points the player at the media URL in list mode with an
        // empty title.
        Glide.with(MyApplication.getContext()).load(mList.get(position).getThumburl()).error(R.color.actionsheet_gray).into(viewHolder.videoplayer.thumbImageView);
        viewHolder.videoplayer.setUp(mList.get(position).getMurl()
                , JZVideoPlayerStandard.SCREEN_WINDOW_LIST, "");

        // The avatar is cropped to a circle through GlideCircleTransform, using the same gray
        // colour on error.
        Glide.with(MyApplication.getContext()).load(mList.get(position).getImage_url()).bitmapTransform(new GlideCircleTransform(context)).error(R.color.actionsheet_gray).into(viewHolder.ivItemVideoWallIcon);
        viewHolder.ivItemVideoWallName.setText(mList.get(position).getUser_name());
        viewHolder.ivItemVideoWallTime.setText(mList.get(position).getCtime());
        // The listener is set again on every bind, so a recycled cell always deletes the item for
        // the position it currently shows.
        viewHolder.ivItemVideoWallDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater.from(context).inflate(R.layout.dlg_judge, null);
                // Each tap builds a new dialog and overwrites centerDialogView, so the later
                // callbacks close the newest one.
                centerDialogView = DialogUtil.createVideoDialog(context);
                centerDialogView.show();
                TextView tvJudgeOk = (TextView) centerDialogView.findViewById(R.id.tv_dlg_judeg_ok);
                tvJudgeOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read from mList when OK is tapped, at the position captured at
                        // bind time, and turned into a String by concatenation.
                        deleVideo(mList.get(position).getId()+"");
                    }
                });


            }
        });

        return convertView;
    }

    //    删除视频接口
    private void deleVideo(String id) {
        // The progress dialog stays visible until one of the request callbacks dismisses it.
        final Dialog dlgProgress = com.ly.utils.DialogUtil.createLoadingDialog(context, "正在删除...", false);
        dlgProgress.show();
        OkHttpClient client = new OkHttpClient();
        // The delete URL carries the media id, the current user's token and the app version code
        // as text.
        String url = Api.delmedia(id, AppUserHelp.getAppManager().getToken(), StringUtil.isEmpty(VersionUtils.getVersionCode(context) + "") ? "" : VersionUtils.getVersionCode(context) + "");
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns at once and runs the callbacks on an OkHttp background thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // Dialogs and toasts must be touched on the main thread, so the UI work is posted
                // to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                        centerDialogView.dismiss();
                        ToastUtils.show("删除失败");
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The dialogs are dismissed on every outcome; the event is posted only for a
                // successful response.
                final boolean success = response.isSuccessful();
                // The body is closed without being read, because only the status code matters
                // here.
                response.body().close();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dlgProgress.dismiss();
                        centerDialogView.dismiss();
                        if (success) {
                            // Listeners registered on the default EventBus receive code 2 and
                            // decide how to refresh the list.
                            EventBus.getDefault().post(new MessageEvent(2));
                        } else {
                            ToastUtils.show("删除失败");
                        }
                    }
                });
            }
        });


    }

    public interface OnItemClickListener {
        void onItemClick(SceneMediaModel data);
    }

    public void setOnItemClickListenr(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Caches the child views of one cell so recycled cells skip the findViewById calls.
     */
    private class ViewHolder {
        public ImageView ivItemVideoWallPic;
        public ImageView ivItemVideoWallIcon;
        public TextView ivItemVideoWallName;
        public TextView ivItemVideoWallTime;
        public JZVideoPlayerStandard videoplayer;
        public ImageView ivItemVideoWallDelete;
    }

}
