/*
 * Drives the app's chat screens under Robolectric against the test server's store and the IM
 * client. Each test signs a member in, saves its IM token in the uid-plus-"@im" form, and opens
 * the chat with the listener of uid 101 from the home list. It then acts through taps and menus
 * and checks rows in store tables or the IM history. Switching accounts goes through signedInAs,
 * which signs out of the IM first. The helpers at the bottom are public static so other tests can
 * reuse them.
 */
package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.galralix.fragment.ListenerJobsTest;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.MyShared;
import com.welnobex.ui.cosplay.ChatCosActivity;
import com.xj.chat.RongIMManager;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import apiserver.Store;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * Chat with a listener and the service assistant: a member's message reaches the listener, unread, through the IM;
 * the chat's menu: follow, order-taking alerts, blacklist, report; the system notices they bring; a voice call within
 * a paid order.
 */
public class ChatJobsTest extends AppTest {

    @Test
    public void aMessageToAListenerReachesItUnread() throws Exception {
        Map<String, Object> me = signedIn("13800000011", "小雨");
        // Saved before the chat opens, in the same form signedInAs writes when accounts switch.
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        Activity chat = chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        assertEquals("听雨", ((TextView) chat.findViewById(R.id.tv_username)).getText().toString());
        type(chat, R.id.rc_edit_text, "你好，在吗");
        tap(chat, R.id.rc_send_toggle);
        // One message counts once in lis_chatnum.
        assertEquals(1, server.store.find("lis_chatnum", "uid", me.get("uid")).get("num"));
        assertEquals("你好，在吗", server.store.find("lis_chat", "fromuid", me.get("uid")).get("content"));
        tap(chat, R.id.iv_kefu);
        // chat resolves the intent the icon started, giving the service assistant's conversation.
        Activity service = chat(chat);
        // The history with this target already holds one message when the chat opens; the typed
        // one makes two.
        assertEquals(1, RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1000001281").size());
        type(service, R.id.rc_edit_text, "怎么下单");
        tap(service, R.id.rc_send_toggle);
        assertEquals(2, RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "1000001281").size());
        tap(service, R.id.title_left); // 返回
        assertTrue(service.isFinishing());
        String talk = String.valueOf(conversations(open(MainActivity.class)).getAdapter().getItem(0));
        // The assertion expects the service conversation first in the member's list.
        assertTrue(talk, talk.startsWith("客服小助手"));

        // the listener logs in later and finds the message in its conversation list
        signedInAs(server.store, server.store.find("member", "uid", "101"));
        String row = String.valueOf(conversations(open(MainActivity.class)).getAdapter().getItem(0));
        // The row carries the member's text and ends with the unread count of one.
        assertTrue(row, row.contains("你好，在吗") && row.endsWith("(1)"));
    }

    @Test
    public void aMemberAskedToBeToldReadsTheSystemNoticesOfTheListenerRestingAndTakingOrders() throws Exception {
        Map<String, Object> me = signedIn("13800000012", "小风");
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        Activity chat = chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        // Each menu call reopens the title menu, so the four items run in turn, confirming where
        // asked.
        menu(chat, "关注 TA");
        menu(chat, "可接单提醒");
        menu(chat, "加入黑名单");
        menu(chat, "举报");
        assertEquals(ReportActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        assertEquals("101", server.store.find("follow", "uid", me.get("uid")).get("fuid"));
        // Asking for order-taking alerts and blocking each leave one row for this member.
        assertEquals(1, server.store.where("lis_alert", "uid", me.get("uid")).size());
        assertEquals(1, server.store.where("lis_black", "uid", me.get("uid")).size());

        // the listener, logged in later, rests and takes orders again from its settings
        signedInAs(server.store, server.store.find("member", "uid", "101"));
        MainActivity main = open(MainActivity.class);
        answer(me); // the member blocked it: the IM keeps its message from the member
        tap(main, R.id.tab5_layout);
        tap(main, R.id.ll_qtz_setting_mine);
        SuperTextView resting = follow(main).findViewById(R.id.tv_zbjd);
        // Turning resting on and then off produces the two notices the member reads below; after
        // both, the alert row is gone.
        resting.setSwitchIsChecked(true);
        settle();
        resting.setSwitchIsChecked(false);
        settle();
        assertEquals(0, server.store.where("lis_alert", "uid", me.get("uid")).size());

        // the member opens the system notices from the Messages list
        signedInAs(server.store, me);
        main = open(MainActivity.class);
        ListView list = conversations(main);
        String row = String.valueOf(list.getAdapter().getItem(0));
        // The notices row comes first, shows the latest notice and counts two unread.
        assertTrue(row, row.contains("倾听者听雨现在可以接单了") && row.endsWith("(2)"));
        String talk = String.valueOf(list.getAdapter().getItem(1));
        // A newline separates the name from the preview; without "在的" the preview shows the
        // blocked answer did not arrive.
        assertTrue(talk, talk.startsWith("听雨\n") && !talk.contains("在的"));
        // Clicking item 0 opens the notices conversation through the intent it starts.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity notices = follow(chat(main));
        assertEquals("系统通知", ((TextView) notices.findViewById(R.id.title_name)).getText().toString());
        List<String> shown = ListenerJobsTest.rows(notices.findViewById(R.id.rv));
        assertTrue(shown.toString(), shown.contains("倾听者听雨现在可以接单了")
                && shown.contains("倾听者听雨正在休息，可接单时再通知您"));

        // the member lifts the block (the item now reads 移出黑名单) and 听雨's next message reaches it
        menu(chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨")), "移出黑名单");
        assertEquals(0, server.store.where("lis_black", "uid", me.get("uid")).size());
        signedInAs(server.store, server.store.find("member", "uid", "101"));
        open(MainActivity.class);
        // With the block lifted, the same answer now reaches the member.
        answer(me);
        signedInAs(server.store, me);
        talk = String.valueOf(conversations(open(MainActivity.class)).getAdapter().getItem(0));
        assertTrue(talk, talk.startsWith("听雨\n在的"));
    }

    @Test
    public void theBlacklistItemTappedAgainInTheSameChatLiftsTheBlock() throws Exception {
        Map<String, Object> me = signedIn("13800000015", "小露");
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        Activity chat = chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        // The same item toggles: blocking adds one lis_black row and the next pick removes it.
        menu(chat, "加入黑名单");
        assertEquals(1, server.store.where("lis_black", "uid", me.get("uid")).size());
        menu(chat, "移出黑名单");
        assertEquals(0, server.store.where("lis_black", "uid", me.get("uid")).size());
    }

    @Test
    public void theRolePlayChatsMenuLiftsABlockSetBeforeItOpened() throws Exception {
        Map<String, Object> me = signedIn("13800000016", "小云");
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        // The block exists before the chat opens, so the menu has to offer lifting it from the
        // start.
        server.store.insert("lis_black", Store.row("uid", me.get("uid"), "listenerid", "101", "day", ""));
        ListenerJobsTest.home();
        // The chat opens directly on ChatCosActivity with a URI naming target 101 and a title.
        Activity chat = open(ChatCosActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.xj.divineloveparadise/conversation/private?targetId=101&title=听雨")));
        menu(chat, "移出黑名单");
        assertEquals(0, server.store.where("lis_black", "uid", me.get("uid")).size());
    }

    /** 听雨, signed in on this device, answers the member through the IM. */
    private static void answer(Map<String, Object> member) {
        // Sends from whichever account the IM is signed in as, so callers switch to uid 101 first.
        RongIMClient.getInstance().sendMessage(Message.obtain(String.valueOf(member.get("uid")),
                Conversation.ConversationType.PRIVATE, TextMessage.obtain("在的")), null, null, null);
    }

    @Test
    public void aVoiceCallWithinAPaidOrderOpensTheCallScreen() throws Exception {
        Map<String, Object> me = signedIn("13800000013", "小雷");
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        // Times use the same pattern as the server's time strings.
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // behind payment: 15 minutes of voice chat with 听雨, paid and running from now
        server.store.insert("lis_order", Store.row("orderid", "900021", "uid", me.get("uid"), "lid", "101", "mealtype", 2,
                "price", "15.45", "meal", "900", "listenerprice", "15", "status", 1, "servicestatus", 2,
                "createtime", at.format(new Date()), "endtime", at.format(new Date(System.currentTimeMillis() + 900000))));
        Activity chat = chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        tap(chat, R.id.rbtn_voice);
        // The order ends 900000 ms, that is 900 seconds, after now, which the voice tab shows as
        // 15:00.
        assertEquals("15:00", ((TextView) chat.findViewById(R.id.tv_voice_time)).getText().toString());
        tap(chat, R.id.iv_tonghua);
        // Starting the call sets the listener's lis_details status to 0.
        assertEquals(0, server.store.find("lis_details", "uid", "101").get("status"));
        Activity call = chat(chat);
        // The call screen opens and shows that this device cannot place calls.
        assertNotNull(ListenerJobsTest.find(call.getWindow().getDecorView(), "无法接通：此设备不能通话"));
    }

    @Test
    public void aMemberWhoSharesAHomeWithARolePlayListenerTalksFreely() throws Exception {
        Map<String, Object> me = signedIn("13800000014", "小霜");
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        // 月影 let the member move into its home (MessagesArea's move-in request, agreed)
        server.store.insert("family_request", Store.row("uid", me.get("uid"), "fid", "103", "relation", "1", "status", 1,
                "time", Store.now()));
        // The role-play listener's home row opens its home screen; the whisper entry then starts
        // the chat.
        Activity villa = follow(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "月影"));
        tap(villa, R.id.layout_whisper);
        Activity chat = chat(villa);
        type(chat, R.id.rc_edit_text, "晚上好");
        tap(chat, R.id.rc_send_toggle);
        // The message is still stored like any other.
        assertEquals("晚上好", server.store.find("lis_chat", "fromuid", me.get("uid")).get("content"));
        assertEquals(0, server.store.find("lis_chatnum", "uid", me.get("uid")).get("num")); // not counted among the free ones
    }

    /** The Messages tab of the main screen: its conversation list. */
    public static ListView conversations(MainActivity main) {
        // tabFragment2 is the Messages tab's fragment, and the view of its child conversationlist
        // fragment is the ListView.
        tap(main, R.id.tab_second);
        return (ListView) main.getSupportFragmentManager().findFragmentByTag("tabFragment2")
                .getChildFragmentManager().findFragmentById(R.id.conversationlist).getView();
    }

    /** Picks the item of the chat's title menu, and confirms where the app asks. */
    public static void menu(Activity chat, String item) {
        tap(chat, R.id.iv_more);
        // The item is found by its text in the latest dialog, which is the menu just opened.
        ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
        settle();
        // A confirm dialog appears only for some items; when the latest dialog has no 确定 button,
        // find gives null and nothing more is done.
        View sure = ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        if (sure != null) {
            sure.performClick();
            settle();
        }
    }

    /** Signs out of the IM as the app does, and in on this device as a member of the store, IM included. */
    public static void signedInAs(Store store, Map<String, Object> m) {
        RongIMManager.out();
        Gson gson = new Gson();
        // The Gson round trip turns the store row into a UserInfo, and store.signIn(m) supplies
        // the second argument.
        AppUserHelp.getInstance().appSaveLogin(1, store.signIn(m), gson.fromJson(gson.toJson(m), UserInfo.class));
        MyShared.saveData("CHAT_TOKEN", m.get("uid") + "@im");
    }

    /** Opens the conversation screen that the manifest binds to the chat the activity started. */
    public static Activity chat(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The intent may be implicit, so the package manager resolves it against the manifest, and
        // the resolved class is set explicitly before opening.
        ResolveInfo screen = from.getPackageManager().resolveActivity(next, 0);
        return open(Class.forName(screen.activityInfo.name).asSubclass(Activity.class),
                next.setClassName(from, screen.activityInfo.name));
    }
}
