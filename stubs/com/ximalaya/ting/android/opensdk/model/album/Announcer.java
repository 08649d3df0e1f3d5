// Stand-in for the Ximalaya open SDK's Announcer (com.ximalaya.ting.android.opensdk.model.album): who reads a
// track, as the open API's JSON gives it.
package com.ximalaya.ting.android.opensdk.model.album;

import com.google.gson.annotations.SerializedName;

public class Announcer {

    @SerializedName("nickname")
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
