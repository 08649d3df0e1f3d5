/*
 * Drives the message tab end to end. A second member is created on the test server, and Ann signs
 * in with a chat token stored in shared data. Two incoming private text messages from the other
 * member are inserted through the IM before the tab is opened. The conversation list fragment is
 * then found through the tab fragment's child manager, and its single row must name the latest
 * text and end with the unread count. Clicking the row must start a screen for that member's
 * conversation, and opening that screen must bring the private unread count to zero.
 */
package com.galralix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import com.ly.utils.MyShared;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;

import org.junit.Test;

import java.util.Map;

import apiserver.Store;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The message tab: the conversation list from the IM, with last messages and unread counts, and a chat. */
public class MessageJobsTest extends AppTest {

    @Test
    public void theConversationListShowsEachChatWithItsUnreadCountAndOpensIt() throws Exception {
        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13900000002", "user_name", "Bob"));
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        // Stored under CHAT_TOKEN before the main screen is opened, so anything that reads it
        // while the screen starts already finds Ann's uid followed by "@chat".
        MyShared.saveData("CHAT_TOKEN", ann.get("uid") + "@chat");
        MainActivity main = open(MainActivity.class);
        String from = String.valueOf(bob.get("uid"));
        // Both messages come from the same sender into the same private conversation, so the list
        // shows one row with a count of 2; the second text, "在吗", is the latest and is the one the
        // row must show.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, from, from,
                new Message.ReceivedStatus(0), TextMessage.obtain("你好"), null);
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, from, from,
                new Message.ReceivedStatus(0), TextMessage.obtain("在吗"), null);
        tap(main, R.id.tab_second);
        // The list lives two fragment managers deep: the tab fragment is found by its tag in the
        // activity, and the conversation list by its id inside that fragment's child manager.
        ListView list = (ListView) main.getSupportFragmentManager().findFragmentByTag("tabFragment2")
                .getChildFragmentManager().findFragmentById(R.id.conversationlist).getView();
        assertEquals(1, list.getAdapter().getCount());
        String row = String.valueOf(list.getAdapter().getItem(0));
        assertTrue(row, row.contains("在吗") && row.endsWith("(2)"));

        // The adapter's own view for row 0 is passed as the clicked view, since the test never
        // lays the list out.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The started intent is resolved through the package manager to learn which activity
        // handles it; that name is then set as the intent's class so the screen can be built
        // directly.
        ResolveInfo screen = main.getPackageManager().resolveActivity(next, 0);
        assertEquals(from, next.getData().getQueryParameter("targetId"));
        open(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), next.setClassName(main, screen.activityInfo.name));
        // The unread count is read across all private conversations, and only after the
        // conversation screen has been opened.
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE));
    }
}
