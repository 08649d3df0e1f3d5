// Stand-in for Umeng share's ShareAction (com.umeng.socialize): collects what to share; open() shows a share board
// (a list dialog of the display list and the added buttons) and share() shares to the chosen platform. No platform
// app or account is here, so every share is reported to the listener as not done (onError).
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareAction {

    private final Activity activity;
    private final List<SHARE_MEDIA> displayList = new ArrayList<>();
    private final List<SnsPlatform> buttons = new ArrayList<>();
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.addAll(Arrays.asList(platforms));
        return this;
    }

    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        // The icon and grayIcon arguments are ignored here, so the board lists only the word.
        // Umeng's share board also shows the icon.
        buttons.add(new SnsPlatform(showWord, keyword));
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        final List<SnsPlatform> keys = new ArrayList<>();
        for (SHARE_MEDIA p : displayList) {
            keys.add(new SnsPlatform(p.getShowWord(), p.name()));
        }
        keys.addAll(buttons);
        String[] words = new String[keys.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = keys.get(i).mShowWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(words, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SnsPlatform key = keys.get(which);
                        SHARE_MEDIA chosen = which < displayList.size() ? displayList.get(which) : null;
                        if (boardListener != null) {
                            boardListener.onclick(key, chosen);
                        } else if (chosen != null) {
                            setPlatform(chosen).share();
                        }
                    }
                })
                .show();
    }

    public void share() {
        if (listener == null || platform == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, new IllegalStateException("no " + platform.getShowWord() + " on this device"));
    }
}
