/*
 * Sends a wish-tree red packet into group 9001 through SendBoxActvity and opens it from
 * RedBoxDetailActivityMvp. The checks read the red_box and red_box_take tables and the members'
 * wishtree counts. One test shows the sender's limit, the split and the one-take rule together;
 * the other checks the send button against an overlong tree count.
 */
package com.xj.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import io.rong.imlib.model.Conversation;

/** Red packets of wish trees in a group chat: refused above the sender's trees; split among openers, each once. */
public class RedBoxJobsTest extends AppTest {

    @Test
    public void aPacketAboveTheTreesIsRefusedAndOneWithinIsSplitOncePerOpener() {
        Map<String, Object> bob = signedIn("13900000002", "Bob");
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendBoxActvity.class)
                .putExtra("data0", "9001").putExtra("data1", Conversation.ConversationType.GROUP.getValue());
        SendBoxActvity send = open(SendBoxActvity.class, intent);
        // Five trees split into two parts. Before the sender's wishtree is set to 8, this send
        // leaves red_box empty.
        type(send, R.id.totalTreeEdt, "5");
        type(send, R.id.totalNumEdt, "2");
        tap(send, R.id.submit);
        assertTrue(server.store.rows("red_box").isEmpty());

        ann.put("wishtree", 8L);
        send = open(SendBoxActvity.class, intent);
        type(send, R.id.totalTreeEdt, "5");
        type(send, R.id.totalNumEdt, "2");
        tap(send, R.id.submit);
        // With 8 trees, sending 5 leaves 8 − 5 = 3.
        assertEquals(3L, ann.get("wishtree"));
        String box = String.valueOf(server.store.rows("red_box").get(0).get("id"));

        Gson gson = new Gson();
        // Bob's session is saved straight through AppUserHelp, with a UserInfo built from his row
        // by a Gson round trip, so the detail page opens as Bob.
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(bob), gson.fromJson(gson.toJson(bob), UserInfo.class));
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), RedBoxDetailActivityMvp.class).putExtra("data0", box);
        open(RedBoxDetailActivityMvp.class, detail);
        // Opening the same packet twice still yields only one red_box_take row.
        open(RedBoxDetailActivityMvp.class, detail);
        assertEquals(1, server.store.rows("red_box_take").size());
        long took = (Long) server.store.rows("red_box_take").get(0).get("wish_num");
        // Five trees in two parts give each part at least one tree, so the first opener takes
        // between 1 and 5 − 1 = 4. Bob's wishtree must equal that take.
        assertTrue(took >= 1 && took <= 4);
        assertEquals(took, bob.get("wishtree"));
    }

    @Test
    public void aTreeCountTooLongForANumberLeavesThePacketUnsent() {
        signedIn("13900000001", "Ann");
        SendBoxActvity send = open(SendBoxActvity.class, new Intent(RuntimeEnvironment.getApplication(), SendBoxActvity.class)
                .putExtra("data0", "9001").putExtra("data1", Conversation.ConversationType.GROUP.getValue()));
        type(send, R.id.totalNumEdt, "2");
        // The count 12345678901 is beyond a Java int's 2147483647, and with it entered the submit
        // button stays disabled.
        type(send, R.id.totalTreeEdt, "12345678901");
        assertFalse(send.findViewById(R.id.submit).isEnabled());
    }
}
