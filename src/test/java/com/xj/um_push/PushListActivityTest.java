package com.xj.um_push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.xj.dbcache.UMPushOper;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.FindManActivity;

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
    }

    @Test
    public void tappingAStoredPushOpensItsScreen() throws Exception {
        UserInfo u = new UserInfo();
        u.setUid("7");
        AppUserHelp.getInstance().appSaveLogin(1, "tok7", u);
        UMPushOper.save("m1", "{\"msg_id\":\"m1\",\"after_open\":\"go_activity\",\"activity\":\"com.xj.newMvp.FindManActivity\"}");

        PushListActivity activity = Robolectric.buildActivity(PushListActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.xlistview);
        for (int i = 0; i < 50 && list.getAdapter().getCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        list.performItemClick(null, 1, 1);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(FindManActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
