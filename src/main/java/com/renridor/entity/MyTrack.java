/*
 * Track subclass that adds only a public string id.
 */
package com.renridor.entity;

import com.ximalaya.ting.android.opensdk.model.track.Track;

public class MyTrack extends Track {
    public String id;
}
