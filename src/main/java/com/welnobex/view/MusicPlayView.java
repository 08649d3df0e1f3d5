/*
 * Plays one audio URL inside a FrameLayout with a play button, a start/pause toggle, a seek bar
 * and an elapsed/total time label. setPlayInfo stores the URL. startPlay resets the single
 * MediaPlayer and prepares it asynchronously; onPrepared starts playback and calls updateSeekBar,
 * whose background thread posts the position every 100 ms to handler, and handler moves the seek
 * bar on the thread that created the view. The seek bar is read and written on a 0 to 10000 scale
 * of the track's duration. The click handlers, the drag listener and the polling thread share
 * isPause and isSeekBar, which decide what a tap or drag does.
 */
package com.welnobex.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ly.utils.TextUtils;
import com.ixlario.base.utils.imageloader.GlideUtils;
import com.xj.divineloveparadise.R;

import java.io.IOException;

/**
 * 播放音乐【带进度条】
 */

public class MusicPlayView extends FrameLayout {


    private Context mContext;

    private ImageView ivStart;
    private ImageView ivPlay;
    private TextView tvTime;
    private SeekBar sbProgress;
    private ImageView ivLogo;
    /**
     * One player for the life of the view. startPlay resets it before each new source; completion
     * or stop leave it stopped until then.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Set by setPlayInfo; startPlay returns without changing the UI while TextUtils.isEmpty
     * reports it empty.
     */
    private String playUrl;
    /**
     * Set by pause and cleared by proceed, stop and completion. When the player is not playing, a
     * start/pause tap resumes if this is true and restarts from the URL if it is false.
     */
    private boolean isPause = false;

    public MusicPlayView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MusicPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MusicPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // Inflated without a parent and added with addView at the end of init, which also forces
        // MATCH_PARENT width and WRAP_CONTENT height.
        View viewRoot = LayoutInflater.from(mContext).inflate(R.layout.view_music_play, null);
        ivStart = viewRoot.findViewById(R.id.iv_start);
        ivPlay = viewRoot.findViewById(R.id.iv_play);
        ivLogo = viewRoot.findViewById(R.id.iv_logo);
        tvTime = viewRoot.findViewById(R.id.tv_time);
        sbProgress = viewRoot.findViewById(R.id.sb_progress);
        //拖动时手动计算播放时间
        sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                long totalTime = mediaPlayer.getDuration();
                // Runs for drags and for handler updates alike, so the label follows playback too.
                // Progress is on a 0 to 10000 scale: progress 2500 of a 200000 ms track gives
                // 50000 ms, shown as 00:50/03:20.
                long progressTime = (progress * totalTime / 10000);
                tvTime.setText(formatTime(progressTime) + "/" + formatTime(totalTime));
                Log.i("paradise_okhttp111", seekBar.getProgress() + "");
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //拖动开始时停止计算
                isSeekBar = true;
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // When the player is neither playing nor paused (not started, stopped or
                // completed), a drag only clears the flag and does not seek.
                if (!mediaPlayer.isPlaying() && !isPause) {
                    isSeekBar = false;
                    return;
                }
                int progress = seekBar.getProgress();
                double fProgress = (double) progress;
                int totalTime = mediaPlayer.getDuration();
                // Maps the bar back to milliseconds: progress 5000 on a 180000 ms track seeks to
                // 90000 ms.
                int playProgress = (int) (totalTime * (fProgress / 10000));
                mediaPlayer.seekTo(playProgress);
                // Playback resumes after a drag from either the playing or the paused state.
                mediaPlayer.start();
                //拖动结束时重新开始计算
                isSeekBar = false;
                // A new polling thread is needed because the previous one left its loop once
                // isSeekBar became true.
                updateSeekBar();
            }
        });
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlay();
            }
        });
        ivStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A playing player is paused; otherwise isPause chooses between resuming in place
                // and starting again from the URL.
                if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    if (isPause) {
                        proceed();
                    } else {
                        startPlay();
                    }
                }
            }
        });
        addView(viewRoot);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("sssss", "开始播");
                // Playback starts only here, after prepareAsync finishes. Polling starts after
                // start so its isPlaying check passes.
                mp.start();
                updateSeekBar();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.i("sssss", "结束播");
                // Leaves the seek bar and time visible with the paused icon; because isPause is
                // false, the next tap on ivStart goes through startPlay.
                mediaPlayer.stop();
                isPause =false;
                ivStart.setImageResource(R.mipmap.icon_music_pause);
            }
        });
    }

    public void setBG(String url){
        GlideUtils.displayImage(mContext,ivLogo,url);
    }


    /**
     * Only stores the URL unless isplay is true; otherwise a later tap on the play button or the
     * start toggle starts playback.
     */
    public void setPlayInfo(String de_url, boolean isplay) {
        this.playUrl = de_url;
        if (isplay) {
            startPlay();
        }
    }

    private void startPlay() {
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        // The controls are shown before preparing so the bar and time appear at once; the
        // IOException branch puts back the play-button-only layout.
        ivStart.setImageResource(R.mipmap.icon_music_play);
        ivStart.setVisibility(VISIBLE);
        sbProgress.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        tvTime.setVisibility(VISIBLE);
        try {
            // reset returns the player to its idle state, which setDataSource needs whether the
            // player was playing, paused, stopped or never used.
            mediaPlayer.reset();
            Uri myUri = Uri.parse(playUrl);
            mediaPlayer.setDataSource(mContext, myUri);
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
            // 设置音频流的类型
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Returns at once; onPrepared starts playback when the source is ready.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            ivStart.setImageResource(R.mipmap.icon_music_pause);
            ivStart.setVisibility(GONE);
            sbProgress.setVisibility(GONE);
            ivPlay.setVisibility(VISIBLE);
            tvTime.setVisibility(GONE);
        }
    }

    private void pause() {
        ivStart.setImageResource(R.mipmap.icon_music_pause);
        // The polling thread ends by itself once isPlaying turns false.
        mediaPlayer.pause();
        isPause = true;
    }

    private void proceed() {
        ivStart.setImageResource(R.mipmap.icon_music_play);
        mediaPlayer.start();
        isPause = false;
        // Starts a fresh polling thread, since the old one ended at pause.
        updateSeekBar();
    }

    /**
     * Puts the view back to the play-button-only state. Polling ends because isPlaying turns
     * false, and the next play goes through startPlay.
     */
    public void stop() {
        mediaPlayer.stop();
        isPause = false;
        ivStart.setImageResource(R.mipmap.icon_music_pause);
        ivStart.setVisibility(GONE);
        sbProgress.setVisibility(GONE);
        ivPlay.setVisibility(VISIBLE);
        tvTime.setVisibility(GONE);
    }

    private String formatTime(long millisecond) {
        // Whole seconds are split into two-digit minutes and seconds: 125000 ms gives 02:05.
        // Minutes are not capped, so 6000000 ms gives 100:00.
        long second = millisecond / 1000;
        long minute = second / 60;
        long second1 = second % 60;
        Log.i("paradise_okhttp",":"+millisecond);
        Log.i("paradise_okhttp",minute+":"+second1);
        String sMinute = minute > 9 ? minute + "" : "0" + minute;
        String sSecond = second1 > 9 ? second1 + "" : "0" + second1;
        return sMinute + ":" + sSecond;
    }

    /**
     * True while the user drags the bar. The polling loop stops when it sees this, and
     * onStopTrackingTouch clears it.
     */
    boolean isSeekBar = false;

    /**
     * 更新进度条
     */
    private void updateSeekBar() {
        // Read once per thread, so every message carries the duration known when polling began.
        final int duration = mediaPlayer.getDuration();//获取歌曲持续时间
        // Each call starts its own thread, which runs until playback stops or a drag begins.
        new Thread() {
            @Override
            public void run() {
                while (mediaPlayer.isPlaying() && !isSeekBar) {//调用用isPlay函数判断音乐是否正在播放
                    int currentPosition = mediaPlayer.getCurrentPosition();//得到歌曲播放进度
                    // Views may only be changed on their own thread, so positions are sent to
                    // handler instead of touching the seek bar here.
                    Message msg = Message.obtain();//在线程中更新UI需要用到消息处理机制
                    Bundle b = new Bundle();
                    b.putInt("currentPosition", currentPosition);
                    b.putInt("duration", duration);
                    msg.setData(b);
                    handler.sendMessage(msg);
                    try {
                        sleep(100);//每100ms发送一次消息更新进度条
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }
            }
        }.start();
    }

    /**
     * handler获取消息更新进度条
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            // 得到Message参数
            super.handleMessage(msg);
            float currentPosition = msg.getData().getInt("currentPosition");
            float duration = msg.getData().getInt("duration");
            if (duration > 0) {
                // Converts to the 0 to 10000 scale in float: 30000 ms of 120000 ms gives 2500. A
                // duration of 0 or less leaves the bar where it is.
                float pp = currentPosition / duration * 10000;
                Log.i("paradise_okhttp", pp + "");
                sbProgress.setProgress((int) pp);
            }

        }

    };
}
