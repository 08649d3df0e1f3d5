/*
 * Checks that an IM login for the same member from a second client logs this device out: the app
 * shows a dialog, and its OK leads to the no-login screen. signsInElsewhere, which other tests
 * reuse, connects a new RongIMClient as the member and settles. quietEarlierMainScreens reads
 * AppManager's private activityStack and unregisters leftover main screens from the event bus, so
 * only the main screen opened here reacts.
 */
package com.xj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.ly.appmanager.AppManager;
import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import io.rong.eventbus.EventBus;
import io.rong.imlib.RongIMClient;

/** The same account signing in on another device logs this one out. */
public class SignedInElsewhereJobsTest extends AppTest {

    @Test
    public void signingInOnAnotherDeviceLogsThisOneOut() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Map<String, Object> lily = signedIn("13700000011", "Lily");
        quietEarlierMainScreens();
        MainActivity main = mainScreen();
        // The fresh main screen must hold a live IM connection before the second client connects.
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());

        signsInElsewhere(lily.get("uid"));
        assertFalse(AppUserHelp.getInstance().isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户账户在其他设备登录,本机已被踢掉线", ((TextView) dialog.findViewById(R.id.dialog_info)).getText().toString());
        dialog.findViewById(R.id.dialog_ok_one).performClick();
        assertTrue(follow(main) instanceof NoLoginActivity);
    }

    /** The member's IM login on another device. */
    public static void signsInElsewhere(Object uid) {
        // The second client connects as uid plus @im; its callbacks stay empty because only the
        // status change on this device is checked.
        RongIMClient.newClient().connectClient(uid + "@im", new RongIMClient.ConnectCallback() {
            @Override
            public void onTokenIncorrect() {
            }

            @Override
            public void onSuccess(String userId) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
        settle();
    }

    /** Main screens that earlier tests opened (and never closed) would hear the IM's status first: they stop. */
    private static void quietEarlierMainScreens() {
        try {
            java.lang.reflect.Field stack = AppManager.class.getDeclaredField("activityStack");
            stack.setAccessible(true);
            // Walks a copy of the stack and unregisters only those main screens still on the bus.
            for (Object a : new java.util.ArrayList<>((java.util.List<?>) stack.get(AppManager.getAppManager()))) {
                if (a instanceof MainActivity && EventBus.getDefault().isRegistered(a)) {
                    EventBus.getDefault().unregister(a);
                }
            }
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }
}
