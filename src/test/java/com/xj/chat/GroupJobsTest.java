/*
 * Drives group chat through the app's screens with the in-process IM. The tests join the first
 * group from the group list, open its conversation, exchange messages between two members, and add
 * or leave members from the group info screen. joinAndOpen joins through the list's confirmation
 * dialog and then starts the conversation screen. switchTo moves the device's app login and IM
 * token to another member, and messages reads the texts the conversation fragment lists. The group
 * the list shows first is expected to have the id 9001.
 */
package com.xj.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.GridView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.MyShared;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.GroupInfoActivityMvp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import apiserver.Store;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Group chat: the group list, joining, the group's conversation through the IM, and its members. */
public class GroupJobsTest extends AppTest {

    @Test
    public void twoMembersJoinAGroupAndTalkInItsConversation() throws Exception {
        // The audio permission is granted up front, so the conversation screen opens with it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Map<String, Object> bob = signedIn("13900000002", "Bob");
        // Ann signs in last, so the device starts as Ann, with the chat token uid@chat.
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        MyShared.saveData("CHAT_TOKEN", ann.get("uid") + "@chat");
        Activity chat = joinAndOpen(ann);
        type(chat, R.id.rc_edit_text, "大家好");
        tap(chat, R.id.rc_send_toggle);
        // The IM keeps the sent message in the history of group 9001, the group that joinAndOpen
        // opened.
        Message sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "9001").get(0);
        assertEquals("大家好", ((TextMessage) sent.getContent()).getContent());

        switchTo(bob);
        chat = joinAndOpen(bob);
        // Ann's message reaches Bob's screen as incoming, from her uid, with the content she sent.
        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.GROUP, "9001",
                String.valueOf(ann.get("uid")), new Message.ReceivedStatus(0), sent.getContent(), null);
        settle();
        assertTrue(messages(chat).contains("大家好"));
        type(chat, R.id.rc_edit_text, "你好Ann");
        tap(chat, R.id.rc_send_toggle);
        assertEquals(2, messages(chat).size());

        tap(chat, R.id.right_img);
        Activity info = follow(chat);
        GridView members = info.findViewById(R.id.dcgridview);
        // The member grid has one cell per member plus one more: two members give three cells, and
        // the second test opens the invite screen from that extra cell.
        assertEquals(3, members.getAdapter().getCount());
        assertEquals(2, server.store.where("group_member", "room_id", "9001").size());
    }

    @Test
    public void aMemberBringsInOneItFollowsAndLeavesTheGroup() {
        Map<String, Object> cat = signedIn("13900000003", "Cat");
        // Bob signs in last, is already a member of 9001 and follows Cat, so Cat is offered on the
        // invite screen.
        Map<String, Object> bob = signedIn("13900000002", "Bob");
        server.store.insert("group_member", Store.row("room_id", "9001", "uid", bob.get("uid")));
        server.store.insert("follow", Store.row("uid", bob.get("uid"), "fuid", cat.get("uid"), "time", Store.now()));
        Activity info = open(GroupInfoActivityMvp.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupInfoActivityMvp.class).putExtra("data0", "9001"));
        GridView members = info.findViewById(R.id.dcgridview);
        assertEquals(2, members.getAdapter().getCount());
        // Position 1 is the cell after the only member, and it starts the invite screen.
        members.performItemClick(null, 1, 0);
        Activity invite = follow(info);
        ListView follows = invite.findViewById(R.id.country_lvcountry);
        View cat0 = follows.getAdapter().getView(0, null, follows);
        assertTrue(showing(cat0, "Cat") != null);
        follows.performItemClick(cat0, 0, 0);
        tap(invite, R.id.tv_titlebar_right);
        // Confirming adds Cat as a member, and the open grid's adapter shows three cells without
        // reopening the screen.
        assertEquals(2, server.store.where("group_member", "room_id", "9001").size());
        assertEquals(3, members.getAdapter().getCount());

        // The menu item opens a popup list whose first entry leaves the group; leaving finishes
        // the info screen and removes Bob's membership.
        shadowOf(info).clickMenuItem(R.id.action_next);
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dclistview);
        View out = menu.getAdapter().getView(0, null, menu);
        assertTrue(showing(out, "退出") != null);
        menu.performItemClick(out, 0, 0);
        settle();
        assertTrue(info.isFinishing());
        assertEquals(0, server.store.where("group_member", "uid", bob.get("uid")).size());
    }

    /** Joins the first group from the group list, opens the list again and the group's conversation from it. */
    private Activity joinAndOpen(Map<String, Object> member) throws Exception {
        GroupListActivity groups = open(GroupListActivity.class);
        // Tapping the first group row shows a dialog, and its dialog_cancle button joins, as the
        // single membership row checked next shows.
        rows(groups).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        settle();
        assertTrue(server.store.where("group_member", "uid", member.get("uid")).size() == 1);
        groups = open(GroupListActivity.class);
        rows(groups).getChildAt(0).performClick();
        // The conversation may be started by an intent with no class name, which follow cannot
        // open, so the activity it resolves to is named on the intent before it is built.
        Intent next = shadowOf(groups).getNextStartedActivity();
        ResolveInfo screen = groups.getPackageManager().resolveActivity(next, 0);
        return open(Class.forName(screen.activityInfo.name).asSubclass(Activity.class),
                next.setClassName(groups, screen.activityInfo.name));
    }

    private static RecyclerView rows(Activity groups) {
        return ((PullToRefreshRecyclerView) groups.findViewById(R.id.list)).getRefreshableView();
    }

    /** The texts of the messages that the conversation screen lists. */
    private static List<String> messages(Activity chat) {
        // The conversation fragment's view has the message ListView as its second child; each item
        // must be a Message with text content, or the cast fails.
        ListView list = (ListView) ((ViewGroup) ((AppCompatActivity) chat).getSupportFragmentManager()
                .findFragmentById(R.id.conversation).getView()).getChildAt(1);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            out.add(((TextMessage) ((Message) list.getAdapter().getItem(i)).getContent()).getContent());
        }
        return out;
    }

    /** Signs the device in as the member, app and IM. */
    private void switchTo(Map<String, Object> member) {
        Gson gson = new Gson();
        // The member map becomes a UserInfo through a Gson round trip; logging the IM out lets the
        // next chat screen connect with the new member's token.
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(member), gson.fromJson(gson.toJson(member), UserInfo.class));
        RongIM.getInstance().logout();
        MyShared.saveData("CHAT_TOKEN", member.get("uid") + "@chat");
    }
}
