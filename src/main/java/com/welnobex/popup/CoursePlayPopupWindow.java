/*
 * Plays a course's audio in a bottom popup that shows the course image, title and user name, a
 * play/pause button and an elapsed/total time label. show fills the views, takes the first entry
 * of the course's "|"-separated resources and starts asynchronous preparation; onPrepared then
 * starts playback and calls updateSeekBar. updateSeekBar runs a background thread that posts
 * position and duration to handler while the player reports playing, and handler writes them into
 * tvTime. isPause separates a user pause, which resumes in place, from a finished track, which
 * restarts from zero.
 */
package com.welnobex.popup;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.welnobex.entity.CourseBean;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.divineloveparadise.R;

import java.io.IOException;

import razerdp.basepopup.BasePopupWindow;

public class CoursePlayPopupWindow extends BasePopupWindow {
    ImageView ivLogo;
    TextView tvTitle;
    TextView tvName;
    TextView tvTime;
    ImageView ivPlay;
    private Context context;
    private MediaPlayer mediaPlayer;
    /**
     * True only after the user paused with the button; completion and dismiss set it back to
     * false.
     */
    private boolean isPause = false;
    /**
     * Set by show and cleared by dismiss, so super.dismiss runs only for a popup opened through
     * show.
     */
    private boolean isShowing = false;

    public CoursePlayPopupWindow(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        setBackground(null);
        setOutSideTouchable(true);
        // Touches outside the popup do not close it; only the back view or a caller's dismiss
        // does.
        setOutSideDismiss(false);
        setPopupGravity(Gravity.BOTTOM);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("sssss", "开始播");
                mp.start();
                updateSeekBar();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("sssss", "结束播");
                // After the track ends the player is paused with isPause false, so the next play
                // tap takes the seekTo(0) branch and starts the track again from the beginning.
                mediaPlayer.pause();
                isPause = false;
                ivPlay.setImageResource(R.mipmap.icon_dialog_play_pause);
            }
        });
    }

    @Override
    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_course_play);
        ButterKnife.bind(this, v);
        return v;
    }

    public void show(CourseBean courseBean) {
        GlideUtils.displayImage(context, ivLogo, courseBean.getImg());
        tvTitle.setText(courseBean.getTitle());
        tvName.setText(courseBean.getUsername());
        // Resources holds one or more addresses joined by "|" and only the first is played:
        // "a.mp3|b.mp3" plays "a.mp3", and a string without "|" is played whole.
        String[] re = courseBean.getResources().split("\\|");
        // Stops any track still running from an earlier show before startPlay resets the player
        // for the new source.
        mediaPlayer.stop();
        ivPlay.setImageResource(R.mipmap.icon_dialog_play_start);
        startPlay(re[0]);
        showPopupWindow();
        isShowing = true;
    }

    public void startPlay(String url) {
        try {
            mediaPlayer.reset();//把各项参数恢复到初始状态
            Uri path = Uri.parse(url);
            mediaPlayer.setDataSource(context, path);
            // Sets normal audio mode with the speaker on and the music stream type before
            // preparation begins.
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returns at once and onPrepared starts playback. On an IOException from setDataSource
            // nothing plays and the paused icon is shown.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            ivPlay.setImageResource(R.mipmap.icon_dialog_play_pause);
        }
    }

    @Override
    public void dismiss() {
        if (isShowing) {
            super.dismiss();
        }
        isShowing = false;
        isPause = false;
        // The player is stopped on every dismiss, whether or not the popup was opened through
        // show.
        mediaPlayer.stop();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
            case R.id.iv_play:
                // Three cases: a playing track is paused and isPause records it; a track the user
                // paused resumes from the same position; any other track seeks to 0 and starts
                // over. Each resume starts a new progress thread.
                if (mediaPlayer.isPlaying()) {
                    isPause = true;
                    mediaPlayer.pause();
                    ivPlay.setImageResource(R.mipmap.icon_dialog_play_pause);
                } else {
                    if (isPause) {
                        isPause = false;
                        mediaPlayer.start();
                        ivPlay.setImageResource(R.mipmap.icon_dialog_play_start);
                    } else {
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    }
                    updateSeekBar();
                }
                break;
        }
    }

    /**
     * Receives the progress messages sent by the updateSeekBar thread. Both values arrive as
     * millisecond ints and become floats only for the ratio logged below.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            float currentPosition = msg.getData().getInt("currentPosition");
            float duration = msg.getData().getInt("duration");
            // Messages with a duration of zero or less are ignored, and the label keeps its old
            // text.
            if (duration > 0) {
                tvTime.setText(formatTime((long) currentPosition) + "/" + formatTime((long) duration));
                // Logs progress in parts per ten thousand: 30000 of 120000 ms gives 0.25 * 10000 =
                // 2500.
                Log.i("saike_okhttp", "" + currentPosition / duration * 10000);
            }
        }
    };

    /**
     * 时间格式化
     */
    private String formatTime(long time) {
        // Converts milliseconds to zero-padded minutes and seconds: 125000 ms is 125 s, that is 2
        // min 5 s, giving "02:05". Minutes are never folded into hours, so 3725000 ms gives
        // "62:05".
        long seconds = time / 1000;
        long min = seconds / 60;
        long sec = seconds % 60;
        Log.i("saike_okhttp", ":" + time);
        Log.i("saike_okhttp", min + ":" + sec);
        return (min >= 10 ? min + "" : "0" + min) + ":" + (sec >= 10 ? sec + "" : "0" + sec);
    }

    private void updateSeekBar() {
        //1.获取影片的总时长
        final int duration = mediaPlayer.getDuration();
        // The duration is read once on the calling thread and sent unchanged with every message.
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The loop runs only while isPlaying is true, so it ends on its own once playback
                // pauses, completes or stops.
                while (mediaPlayer.isPlaying()) {
                    //2.获取影片的当前位置
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // Each message carries a fresh Bundle holding both values.
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", currentPosition);
                    bundle.putInt("duration", duration);
                    message.setData(bundle);
                    handler.sendMessage(message);
                    //3.不断发消息
                }
            }
        }.start();
    }
}
