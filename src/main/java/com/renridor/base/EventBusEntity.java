/*
 * Mutable message object whose public fields carry flags, a count, strings, a track list and a
 * view/touch pair between sender and receivers; booleans start false, ints zero, strings empty and
 * the list as a new ArrayList.
 */
package com.renridor.base;

import android.view.MotionEvent;
import android.view.View;

import com.ximalaya.ting.android.opensdk.model.track.Track;

import java.util.ArrayList;
import java.util.List;

public class EventBusEntity {
    public boolean REFRESH = false;
    public boolean FINISH = false;
    public boolean UPDATE = false;
    public boolean WXPAYSUCCESS = false;
    public boolean payCourseSuccess = false;
    public boolean payVipSuccess = false;
    public int chatNum;
    public boolean REDNUM = false;
    public boolean notifi = false;
    public String tel = "";
    public List<Track> list = new ArrayList<>();
    public int playPositon = 0;
    public int customType = 0;
    public String customText = "";
    public String workDay = "";
    public String sleek = "";
    /**
     * Together with event, left null unless a sender sets them.
     */
    public View view;
    public MotionEvent event ;

    public boolean isVoice = false;
}
