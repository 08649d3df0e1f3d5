// Stand-in for the Ximalaya open SDK's SubordinatedAlbum (com.ximalaya.ting.android.opensdk.model.album): the
// album a track belongs to, as the open API's JSON gives it.
package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

public class SubordinatedAlbum {

    @SerializedName("id")
    private long albumId;

    @SerializedName("album_title")
    private String albumTitle;

    public long getAlbumId() {
        return albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }
}
