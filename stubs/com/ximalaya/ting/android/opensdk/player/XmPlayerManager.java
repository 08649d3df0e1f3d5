// Stand-in for the Ximalaya open SDK's XmPlayerManager (com.ximalaya.ting.android.opensdk.player): one player for
// the app that keeps the play list, the current track and the play state, and steps through the list. Sound needs
// a device: here the position runs with the clock while playing, from 0 to the track's duration (when known),
// where it stops.
package com.ximalaya.ting.android.opensdk.player;

import android.content.Context;
import android.os.SystemClock;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

public class XmPlayerManager {

    private static XmPlayerManager instance;

    private final List<Track> playList = new ArrayList<>();
    private int currentIndex = -1;
    private boolean playing;
    /** Position (ms) when play last started or the position was last set. */
    private long positionMs;
    private long startedAt;

    private XmPlayerManager() {
    }

    public static synchronized XmPlayerManager getInstance(Context context) {
        if (instance == null) {
            instance = new XmPlayerManager();
        }
        return instance;
    }

    public void setPlayList(List<Track> list, int startIndex) {
        playList.clear();
        playList.addAll(list);
        moveTo(playList.isEmpty() ? -1 : startIndex);
    }

    public void playList(List<Track> list, int startIndex) {
        setPlayList(list, startIndex);
        play();
    }

    public List<Track> getPlayList() {
        return playList;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void play() {
        if (currentIndex >= 0 && !isPlaying()) {
            positionMs = atEnd() ? 0 : getPlayCurrPositon();
            startedAt = SystemClock.elapsedRealtime();
            playing = true;
        }
    }

    public void play(int index) {
        moveTo(index);
        play();
    }

    public void pause() {
        positionMs = getPlayCurrPositon();
        playing = false;
    }

    public void stop() {
        playing = false;
        positionMs = 0;
    }

    public void playPre() {
        if (currentIndex > 0) {
            play(currentIndex - 1);
        }
    }

    public void playNext() {
        if (currentIndex + 1 < playList.size()) {
            play(currentIndex + 1);
        }
    }

    public boolean isPlaying() {
        return playing && !atEnd();
    }

    private boolean atEnd() {
        return getDuration() > 0 && getPlayCurrPositon() >= getDuration();
    }

    public int getPlayCurrPositon() {
        long at = playing ? positionMs + SystemClock.elapsedRealtime() - startedAt : positionMs;
        return (int) (getDuration() > 0 ? Math.min(at, getDuration()) : at);
    }

    /** The current track's duration in ms. */
    public int getDuration() {
        return currentIndex < 0 ? 0 : playList.get(currentIndex).getDuration() * 1000;
    }

    public void seekToByPercent(float percent) {
        positionMs = (long) (getDuration() * percent);
        startedAt = SystemClock.elapsedRealtime();
    }

    private void moveTo(int index) {
        if (index < 0 || index >= playList.size()) {
            index = playList.isEmpty() ? -1 : 0;
        }
        currentIndex = index;
        playing = false;
        positionMs = 0;
    }
}
