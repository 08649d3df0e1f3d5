// Stand-in for the Ximalaya open SDK's TrackList (com.ximalaya.ting.android.opensdk.model.track): one page of an
// album's tracks with the album's title, intro and cover, read by Gson from the open API's JSON.
package com.ximalaya.ting.android.opensdk.model.track;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrackList {

    @SerializedName("tracks")
    private List<Track> tracks = new ArrayList<>();
    @SerializedName("album_title")
    private String albumTitle;
    @SerializedName("album_intro")
    private String albumIntro;
    @SerializedName("cover_url_middle")
    private String coverUrlMiddle;

    public List<Track> getTracks() {
        return tracks;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumIntro() {
        return albumIntro;
    }

    public String getCoverUrlMiddle() {
        return coverUrlMiddle;
    }
}
