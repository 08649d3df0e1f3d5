/*
 * Runs SetActivity on its own under Robolectric. The test stores a login and a chat token, taps
 * the logout button, then idles the main looper so work posted by the click runs before the
 * checks. Logging out must clear the login, empty the saved chat token, start NoLoginActivity and
 * finish the settings screen.
 */
package com.xj.activity.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.utils.MyShared;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Logging out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    @Test
    public void logoutClearsTheLoginAndOpensTheLoggedOutScreen() {
        UserInfo user = new UserInfo();
        user.setUid("7");
        AppUserHelp.getInstance().appSaveLogin(1, "tok7", user);
        MyShared.saveData("CHAT_TOKEN", "ry7");
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist before the click.
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();

        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppUserHelp.getInstance().isLogin());
        assertEquals("", MyShared.getString("CHAT_TOKEN", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
