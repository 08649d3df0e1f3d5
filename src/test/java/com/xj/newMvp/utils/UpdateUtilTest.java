package com.xj.newMvp.utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xj.divineloveparadise.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The version check at start: it goes on unless the server's version record is newer than this one (1023). */
public class UpdateUtilTest extends AppTest {

    @Test
    public void goesOnToTheNextPageWhenTheServerHasNoNewerVersion() {
        assertEquals("[next]", check(1023).toString());
        assertEquals("[update dialog]", check(1024).toString());
    }

    /** Runs the check with the server's version record at this code; returns what was called back or shown. */
    private List<String> check(int serverVersion) {
        Map<String, Object> version = server.store.rows("version").get(server.store.rows("version").size() - 1);
        version.put("versionCode", serverVersion);
        List<String> calls = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UpdateUtil(activity, false).doNetWork(() -> calls.add("next"), () -> calls.add("cancel"));
        settle();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            calls.add("update dialog");
            ShadowDialog.getLatestDialog().dismiss();
        }
        return calls;
    }
}
