/*
 * Holds static live-room state (the context and app key from init, plus the current user) and a
 * Handler list that handleEvent fans events out to.
 */
package com.xj.live;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.UserInfo;

/**
 * 直播间的消息分发：收到的融云消息经 handleEvent 转给登记的直播页面（Handler 的 what/obj）
 */
public class LiveKit {

    private static Context context;
    private static String appKey;
    private static UserInfo currentUser;
    private static final List<Handler> eventHandlers = new ArrayList<>();

    public static void init(Context context, String appKey) {
        LiveKit.context = context;
        LiveKit.appKey = appKey;
    }

    public static void setCurrentUser(UserInfo user) {
        currentUser = user;
    }

    public static UserInfo getCurrentUser() {
        return currentUser;
    }

    public static void addEventHandler(Handler handler) {
        // Skips a Handler already in the list, so a page registered twice still gets each event
        // once.
        if (!eventHandlers.contains(handler)) {
            eventHandlers.add(handler);
        }
    }

    public static void removeEventHandler(Handler handler) {
        eventHandlers.remove(handler);
    }

    public static void handleEvent(int what, Object obj) {
        // Loops over a copy so registrations changed mid-loop don't break iteration; each Handler
        // gets its own Message, queued and handled later on that Handler's Looper.
        for (Handler handler : new ArrayList<>(eventHandlers)) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
