package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galralix.fragment.ListenerJobsTest;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.MyShared;
import com.xj.chat.RongIMManager;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

import io.rong.imlib.RongIMClient;

/** Chat with a listener (issue 19 job 4): a member's message reaches the listener, unread, through the IM. */
public class ChatJobsTest extends AppTest {

    @Test
    public void aMessageToAListenerReachesItUnread() throws Exception {
        Map<String, Object> me = signedIn("13800000011", "小雨");
        MyShared.saveData("CHAT_TOKEN", me.get("uid") + "@im");
        Activity chat = chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        assertEquals("听雨", ((TextView) chat.findViewById(R.id.tv_username)).getText().toString());
        type(chat, R.id.rc_edit_text, "你好，在吗");
        tap(chat, R.id.rc_send_toggle);
        assertEquals(1, server.store.find("lis_chatnum", "uid", me.get("uid")).get("num"));
        assertEquals("你好，在吗", server.store.find("lis_chat", "fromuid", me.get("uid")).get("content"));

        // the listener logs in later and finds the message in its conversation list
        signedInAs(server.store.find("member", "uid", "101"));
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tab_second);
        ListView list = (ListView) main.getSupportFragmentManager().findFragmentByTag("tabFragment2")
                .getChildFragmentManager().findFragmentById(R.id.conversationlist).getView();
        String row = String.valueOf(list.getAdapter().getItem(0));
        assertTrue(row, row.contains("你好，在吗") && row.endsWith("(1)"));
    }

    /** The in-process IM outlives the test: its messages go with it. */
    @After
    public void forgetMessages() throws Exception {
        java.lang.reflect.Field store = RongIMClient.class.getDeclaredField("store");
        store.setAccessible(true);
        ((Map<?, ?>) store.get(RongIMClient.getInstance())).clear();
    }

    /** Signs out of the IM as the app does, and in on this device as a member of the store, IM included. */
    protected void signedInAs(Map<String, Object> m) {
        RongIMManager.out();
        Gson gson = new Gson();
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(m), gson.fromJson(gson.toJson(m), UserInfo.class));
        MyShared.saveData("CHAT_TOKEN", m.get("uid") + "@im");
    }

    /** Opens the conversation screen that the manifest binds to the chat the activity started. */
    public static Activity chat(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        ResolveInfo screen = from.getPackageManager().resolveActivity(next, 0);
        return open(Class.forName(screen.activityInfo.name).asSubclass(Activity.class),
                next.setClassName(from, screen.activityInfo.name));
    }
}
