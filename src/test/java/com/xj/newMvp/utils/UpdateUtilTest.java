package com.xj.newMvp.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.xj.divineloveparadise.ApiServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The version check at start: it goes on unless the server has a newer version than this one (1023). */
@RunWith(RobolectricTestRunner.class)
public class UpdateUtilTest {

    private ApiServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServerStandIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void goesOnToTheNextPageWhenTheServerHasNoNewerVersion() {
        assertEquals("[next]", check("1023").toString());
        assertEquals("[update dialog]", check("1024").toString());
    }

    /** Runs the check against a server reporting this version code; returns what was called back or shown. */
    private List<String> check(String serverVersion) {
        server.replies.put("m=versionCode", "{\"status\":10000,\"desc\":\"\",\"versionCode\":\"" + serverVersion
                + "\",\"downLoad\":\"http://127.0.0.1/app.apk\"}");
        final List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateUtil(activity, false).doNetWork(() -> calls.add("next"), () -> calls.add("cancel"));
        for (int i = 0; i < 250 && calls.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
                calls.add("update dialog");
            }
        }
        return calls;
    }
}
