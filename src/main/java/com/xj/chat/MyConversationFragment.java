/*
 * A conversation fragment whose send and voice-input overrides only call the superclass, so it
 * behaves like the library's `ConversationFragment`.
 */
package com.xj.chat;

import android.view.MotionEvent;
import android.view.View;

import com.ly.view.ShowDialog;

import io.rong.imkit.fragment.ConversationFragment;

public class MyConversationFragment extends ConversationFragment {

    @Override
    public void onSendToggleClick(View v, String text) {
        super.onSendToggleClick(v, text);
    }

    @Override
    public void onVoiceInputToggleTouch(View v, MotionEvent event) {
        super.onVoiceInputToggleTouch(v, event);
    }

    ShowDialog showDialog;

}
