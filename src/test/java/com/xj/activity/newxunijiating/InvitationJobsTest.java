/*
 * Plays a full invitation round between two members. Ann sends an invitation from the invitation
 * screen on the home tab, Bob agrees from his family list, and Ann's invitation list then shows
 * Bob's answer. Ann signs in last, so she acts first, and switchTo swaps the saved login between
 * the two member maps. Each step is checked against the invitation table in server.store as well
 * as on screen.
 */
package com.xj.activity.newxunijiating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import apiserver.Store;

import butterknife.internal.DebouncingOnClickListener;

/** Home invitations: one member invites another, who agrees; the sender sees the answer. */
public class InvitationJobsTest extends AppTest {

    @Test
    public void anInvitationReachesTheOtherWhoAgreesAndItsSenderSeesIt() {
        Map<String, Object> bob = signedIn("13900000002", "Bob");
        bob.putAll(Store.row("province", "四川", "city", "成都", "my_character", "开朗")); // as his profile holds them
        Map<String, Object> ann = signedIn("13900000001", "Ann");
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.tab2_layout);
        tapText(main.getWindow().getDecorView(), "邀请函");
        Activity home = follow(main);
        tap(home, R.id.listbt_fsyqh);
        Activity send = follow(home);
        // Without re-enabling, ButterKnife's debounce would swallow this tap, which follows the
        // earlier click.
        debounceEnds();
        tap(send, R.id.button);
        // A send with nobody chosen writes no invitation.
        assertTrue(server.store.rows("invitation").isEmpty());
        GridView users = send.findViewById(R.id.gridview);
        // The card line joins province and city, then adds the character after a space, all taken
        // from the values put on Bob.
        assertEquals("四川成都 开朗", ((TextView) users.getAdapter().getView(0, null, users).findViewById(R.id.name)).getText().toString());
        users.performItemClick(null, 0, 0);
        tapText(send.getWindow().getDecorView(), "结交关系");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Button.class).performClick();
        tap(send, R.id.button);
        // The only invitation row is addressed to Bob's uid.
        assertEquals(bob.get("uid"), server.store.rows("invitation").get(0).get("to_uid"));

        switchTo(bob);
        Activity received = open(com.xj.activity.tab1.NewFamilyActivity.class);
        ListView list = received.findViewById(R.id.xlistview);
        // Asking for the view at the header count reads the first data row and skips the list
        // headers.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name)).getText().toString());
        row.findViewById(R.id.agree).performClick();
        settle();
        // Agreeing sets the invitation's status to the int 1.
        assertEquals(1, server.store.rows("invitation").get(0).get("status"));

        switchTo(ann);
        tapText(main.getWindow().getDecorView(), "邀请函");
        home = follow(main);
        list = home.findViewById(R.id.xlistview);
        row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("Bob", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The info line carries Bob's place between commas.
        assertTrue(((TextView) row.findViewById(R.id.info)).getText().toString().contains(",四川成都,"));
        assertTrue(row.findViewById(R.id.rtbt).hasOnClickListeners());
    }

    /** ButterKnife lets a click through again on the next frame of the view it posted to; the list header never gets one here. */
    private static void debounceEnds() {
        try {
            // The field is static, which is why null is passed as the receiver. A renamed or
            // missing field fails the test through AssertionError instead of letting it pass
            // silently.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void switchTo(Map<String, Object> m) {
        Gson gson = new Gson();
        // Logs in as m with the token from server.store.signIn and a UserInfo made by
        // round-tripping m through Gson, so the app's user carries the server row's fields.
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(m), gson.fromJson(gson.toJson(m), UserInfo.class));
    }
}
