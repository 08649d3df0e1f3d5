/*
 * Checks RongIMManager's login check against the IM. A stored user with a valid chat token is
 * connected and has unread messages counted per user, and a rejected token signs the app user out.
 * logIn stores the app login and the chat token that the check reads, after logging the IM out so
 * that each test starts disconnected. Each step is followed by idling the main looper, so that
 * posted work runs before the asserts.
 */
package com.xj.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.MyShared;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** The application (MyApplication) has set up chat (RongCloudEvent) and posted that it is ready. */
@RunWith(RobolectricTestRunner.class)
public class RongIMManagerTest {

    private static void logIn(String uid, String chatToken) {
        RongIM.getInstance().logout();
        UserInfo user = new UserInfo();
        user.setUid(uid);
        user.setUser_name("u" + uid);
        // The image URL points at the xj.host setting.
        user.setImage_url(System.getProperty("xj.host") + "/" + uid + ".png");
        AppUserHelp.getInstance().appSaveLogin(1, "tok", user);
        MyShared.saveData("CHAT_TOKEN", chatToken);
    }

    @Test
    public void connectsTheStoredUserAndCountsTheirUnreadMessages() {
        logIn("3003", "3003@chat");
        RongIMManager.checkChatLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3003", RongIMClient.getInstance().getCurrentUserId());
        // A connect status of 1 follows a successful connect here; the rejected token below leaves
        // it at another value.
        assertEquals(1, RongIMManager.getConnectStatus());

        RongIM.getInstance().insertIncomingMessage(Conversation.ConversationType.PRIVATE, "4004", "4004",
                new Message.ReceivedStatus(0), TextMessage.obtain("在吗"), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The unread count is kept under a key ending in the uid: NOT_READ_MEG_NUM_3003 holds 1
        // after one incoming message.
        assertEquals(1, MyShared.getInt("NOT_READ_MEG_NUM_3003", 0));
    }

    @Test
    public void aRejectedChatTokenEndsTheLogin() {
        // This token is rejected, and the check then ends the app login, removes the stored chat
        // token and shows a login-expired toast.
        logIn("3003", "@expired");
        RongIMManager.checkChatLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUserHelp.getInstance().isLogin());
        assertEquals("", MyShared.getString("CHAT_TOKEN", ""));
        assertEquals("登陆过期,请重新登陆!", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(RongIMManager.getConnectStatus() != 1);
    }
}
