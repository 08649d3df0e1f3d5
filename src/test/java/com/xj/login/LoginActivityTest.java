package com.xj.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.ApiServerStandIn;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The phone-number login screen: what the user types goes to the server, and its reply decides the login. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ApiServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServerStandIn();
    }

    @After
    public void stopServer() {
        server.stop();
        AppUserHelp.getInstance().removeUser();
    }

    @Test
    public void successfulReplyLogsTheUserInAndOpensTheMainScreen() {
        server.replies.put("m=userlogin", "{\"status\":10000,\"desc\":\"\",\"user_token\":\"tok7\",\"rytoken\":\"ry7\","
                + "\"user\":{\"uid\":\"7\",\"user_name\":\"Ann\",\"image_url\":\"\"}}");
        server.replies.put("m=getisfirst", "{\"status\":10000,\"desc\":\"\",\"first\":\"1\"}");
        LoginActivity activity = login("13800000000", "secret");

        assertTrue(AppUserHelp.getInstance().isLogin());
        assertEquals("tok7", AppUserHelp.getInstance().getToken());
        assertEquals("7", AppUserHelp.getInstance().getUserInfo().getUid());
        String sent = server.requests.stream().filter(r -> r.contains("m=userlogin")).findFirst().get();
        assertTrue(sent, sent.contains("login_name=13800000000") && sent.contains("login_pwd=secret"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void failureReplyLeavesTheUserLoggedOutAndShowsWhy() {
        server.replies.put("m=userlogin", "{\"status\":20000,\"desc\":\"密码错误\"}");
        LoginActivity activity = login("13800000000", "wrong");

        assertFalse(AppUserHelp.getInstance().isLogin());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Types the phone and password, taps the button, and waits (bounded) until the login reply is dealt with. */
    private LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) activity.findViewById(R.id.edt_1)).setText(phone);
        ((TextView) activity.findViewById(R.id.edt_2)).setText(password);
        activity.findViewById(R.id.submit).performClick();
        for (int i = 0; i < 250 && (AppUserHelp.getInstance().isLogin() ? shadowOf(activity).peekNextStartedActivity() == null
                : ShadowToast.getTextOfLatestToast() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
