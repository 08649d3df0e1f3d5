package com.xj.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import io.rong.imlib.RongIMClient;

/** The same account signing in on another device logs this one out. */
public class SignedInElsewhereJobsTest extends AppTest {

    @Test
    public void signingInOnAnotherDeviceLogsThisOneOut() {
        Map<String, Object> lily = signedIn("13700000011", "Lily");
        MainActivity main = open(MainActivity.class);
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());

        RongIMClient.newClient().connectClient(lily.get("uid") + "@im", new RongIMClient.ConnectCallback() {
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
        assertFalse(AppUserHelp.getInstance().isLogin());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("用户账户在其他设备登录,本机已被踢掉线", ((TextView) dialog.findViewById(R.id.dialog_info)).getText().toString());
        dialog.findViewById(R.id.dialog_ok_one).performClick();
        assertTrue(follow(main) instanceof NoLoginActivity);
    }
}
