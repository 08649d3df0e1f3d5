package com.xj.um_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.um.push.UMengPushManager;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;
import com.xj.dbcache.UMPushOper;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.FindManActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A stored push, tapped in the list of unhandled pushes, opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushListActivityTest {

    @After
    public void logOut() {
        AppUserHelp.getInstance().removeUser();
        // the push service's registration is one flag for the process, and its agent one for the process too, whose
        // settings check, turned on at registration, would warn the next tests' starts of the empty app key: the next
        // test's start sets push up again
        UMengPushManager.isUmengPushStartSuccess = false;
        PushAgent.getInstance(RuntimeEnvironment.getApplication()).setPushCheck(false);
    }

    @Test
    public void tappingAStoredPushOpensItsScreen() throws Exception {
        UserInfo u = new UserInfo();
        u.setUid("7");
        AppUserHelp.getInstance().appSaveLogin(1, "tok7", u);
        UMPushOper.save("m1", "{\"msg_id\":\"m1\",\"after_open\":\"go_activity\",\"activity\":\"com.xj.newMvp.FindManActivity\"}");

        PushListActivity activity = Robolectric.buildActivity(PushListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlistview);
        assertEquals(1, rows(list));
        list.performItemClick(null, 1, 1);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FindManActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aPushForTheSignedInMemberIsKeptAndOneForAnotherMemberIsNot() throws Exception {
        UserInfo u = new UserInfo();
        u.setUid("7");
        AppUserHelp.getInstance().appSaveLogin(1, "tok7", u);
        Application app = RuntimeEnvironment.getApplication();
        PushAgent agent = PushAgent.getInstance(app);
        // the push service registers the device the application set push up on (its own thread asks)
        long end = System.currentTimeMillis() + 20000;
        while (agent.getRegisterCallback() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        agent.getRegisterCallback().onSuccess("device-7");
        shadowOf(Looper.getMainLooper()).idle();

        agent.getMessageHandler().handleMessage(app, push("m2", "7", "Your wish came true"));
        agent.getMessageHandler().handleMessage(app, push("m3", "8", "Not yours"));

        PushListActivity activity = Robolectric.buildActivity(PushListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlistview);
        assertEquals(1, rows(list));
        assertEquals("Your wish came true", ((UMessage) list.getAdapter().getItem(1)).title);
    }

    /** A push as the push service delivers it: a notification that opens a screen, for the member uid. */
    private static UMessage push(String id, String uid, String title) throws Exception {
        return new UMessage(new JSONObject().put("msg_id", id).put("display_type", "notification")
                .put("body", new JSONObject().put("title", title).put("text", title).put("ticker", title)
                        .put("after_open", "go_activity").put("activity", "com.xj.newMvp.FindManActivity"))
                .put("extra", new JSONObject().put("uid", uid)));
    }

    /**
     * The rows the list shows once the stored pushes, read on a background thread, have come in (the list's header
     * and footer count as none).
     */
    private static int rows(ListView list) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 0
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}
