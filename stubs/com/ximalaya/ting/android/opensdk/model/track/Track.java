// Stand-in for the Ximalaya open SDK's Track (com.ximalaya.ting.android.opensdk.model.track): one audio track,
// read by Gson from the open API's JSON (snake_case keys); the duration is in seconds.
package com.ximalaya.ting.android.opensdk.model.track;

import com.google.gson.annotations.SerializedName;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;
import com.ximalaya.ting.android.opensdk.model.album.SubordinatedAlbum;

/**
 * Only the fields the app reads are kept here; the SDK's Track has many more and is Parcelable,
 * which this class is not.
 */
public class Track {

    @SerializedName("id")
    private long dataId;
    @SerializedName("track_title")
    private String trackTitle;
    @SerializedName("track_intro")
    private String trackIntro;
    @SerializedName("cover_url_small")
    private String coverUrlSmall;
    @SerializedName("cover_url_middle")
    private String coverUrlMiddle;
    @SerializedName("cover_url_large")
    private String coverUrlLarge;
    @SerializedName("play_count")
    private int playCount;
    @SerializedName("duration")
    private int duration;
    @SerializedName("announcer")
    private Announcer announcer;
    @SerializedName("subordinated_album")
    private SubordinatedAlbum album;

    public long getDataId() {
        return dataId;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getTrackIntro() {
        return trackIntro;
    }

    public String getCoverUrlSmall() {
        return coverUrlSmall;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }

    public String getCoverUrlLarge() {
        return coverUrlLarge;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getDuration() {
        return duration;
    }

    public Announcer getAnnouncer() {
        return announcer;
    }

    public SubordinatedAlbum getAlbum() {
        return album;
    }
}
