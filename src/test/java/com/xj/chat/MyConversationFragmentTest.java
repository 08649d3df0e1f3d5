/*
 * Checks the conversation fragment on its own, in a plain FragmentActivity whose intent data names
 * a private conversation with target 2002. The test connects the IM, sends typed text through the
 * extension bar's send button and checks the stored history. It then inserts an incoming message
 * and checks the open list and the unread count.
 */
package com.xj.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Runs without the shared test base, so no API server or sign-in is involved.
 */
@RunWith(RobolectricTestRunner.class)
public class MyConversationFragmentTest {

    @Test
    public void sendsTheTypedTextAndShowsAnIncomingMessageAsRead() {
        // The callbacks are left empty; the sender id asserted later, 1001, is the part of the
        // token before @.
        RongIM.connect("1001@token", new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        // The fragment takes the conversation type and target from this URI, as the history under
        // PRIVATE and 2002 shows.
        Uri uri = Uri.parse("rong://com.xj.divineloveparadise/conversation/private?targetId=2002&title=Ta");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class,
                new Intent(Intent.ACTION_VIEW, uri)).setup().get();
        MyConversationFragment fragment = new MyConversationFragment();
        // commitNow adds the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View screen = fragment.getView();

        RongExtension bar = (RongExtension) screen.findViewById(R.id.rc_extension);
        bar.getInputEditText().setText("你好");
        screen.findViewById(R.id.rc_send_toggle).performClick();

        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "2002");
        assertEquals(1, sent.size());
        assertEquals("你好", ((TextMessage) sent.get(0).getContent()).getContent());
        assertEquals("1001", sent.get(0).getSenderUserId());
        assertEquals(Message.SentStatus.SENT, sent.get(0).getSentStatus());
        // After the send, the history holds one SENT text from 1001 and the input box is emptied.
        assertEquals("", bar.getInputEditText().getText().toString());

        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "2002", "2002",
                new Message.ReceivedStatus(0), TextMessage.obtain("在吗"), null);
        // the open conversation shows it at once and counts it as read
        ListView list = (ListView) ((ViewGroup) screen).getChildAt(1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE));
    }
}
