/*
 * Runs a guest, with no member signed in, through the browse screen reached from the no-login
 * screen, and checks what it shows by reading text out of view trees. Each test opens
 * NoLoginActivity, taps liulan and follows to the browse screen. The third test then logs in
 * through the login dialog and reopens the browse screen as a member. find and texts walk the
 * views depth first: find returns the first shown ListView, and texts joins each TextView's text
 * with a bar after it, so a label and its value are matched as neighbours.
 */
package com.xj.activity.newactivity20160315;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;

import org.junit.Test;

import java.util.ArrayList;

import apiserver.Store;

/** A guest browses without an account: the old home screen and its family daily reports. */
public class GuestJobsTest extends AppTest {

    @Test
    public void guestBrowsesTheFamilyDailyReports() {
        NoLoginActivity noLogin = open(NoLoginActivity.class);
        tap(noLogin, R.id.liulan);
        Activity liulan = follow(noLogin);
        assertTrue(liulan instanceof LiulanActivity);
        tap(liulan, R.id.tab2_layout);
        ListView list = find(liulan.getWindow().getDecorView());
        // Header views take the list's first positions, so position getHeaderViewsCount is the
        // first report.
        String shown = texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list));
        // The collected text is the failure message, so a failing run shows what was on screen.
        assertTrue(shown, shown.contains("The demo family planted a tree"));
    }

    @Test
    public void guestReadsTheMembersPostsFromTheFindTab() {
        server.store.insert("dynamic", "main_id", Store.row("uid", "101", "content", "Rain on the old street",
                "time", "1767225600", "thumbs", new ArrayList<>()));
        NoLoginActivity noLogin = open(NoLoginActivity.class);
        tap(noLogin, R.id.liulan);
        Activity liulan = follow(noLogin);
        tap(liulan, R.id.tab3_layout);
        tap(liulan, R.id.lajiac); // the Find tab's header
        Activity posts = follow(liulan);
        String shown = texts(posts.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Rain on the old street") && shown.contains("听雨"));
    }

    @Test
    public void theCreditRowAsksAGuestToLogInAndShowsAMemberItsIndexes() {
        // Lily's index fields hold 72 and 65, and the credit page must show them after she logs
        // in.
        server.store.newMember(Store.row("mobile", "13700000041", "password", "pass1234", "user_name", "Lily",
                "user_social", "72", "user_finance", "65"));
        NoLoginActivity noLogin = open(NoLoginActivity.class);
        tap(noLogin, R.id.liulan);
        Activity liulan = follow(noLogin);
        tap(liulan, R.id.listbt_skxy);
        // A guest's tap on the credit row raises a dialog asking to log in, and its dialog_cancle
        // button leads on to the login screen.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.dialog_info)).getText().toString().contains("需要登录"));
        ask.findViewById(R.id.dialog_cancle).performClick();
        Activity login = follow(liulan);
        type(login, R.id.edt_1, "13700000041");
        type(login, R.id.edt_2, "pass1234");
        tap(login, R.id.submit);
        // Logging in finishes the browse screen.
        assertTrue(liulan.isFinishing());

        // the finance tab on a signed-in device opens the credit page with the member's indexes
        Activity finance = open(LiulanActivity.class);
        // Empties the queue of started screens so that follow below returns the credit page.
        while (org.robolectric.Shadows.shadowOf(finance).getNextStartedActivity() != null) {
            // the main screen that logging in opened
        }
        tap(finance, R.id.listbt_skxy);
        String shown = texts(follow(finance).getWindow().getDecorView());
        // texts puts a bar after each text, so a label TextView followed by its value reads
        // 社交指数|72|.
        assertTrue(shown, shown.contains("社交指数|72|") && shown.contains("金融指数|65|"));
    }

    private static ListView find(View v) {
        // Only a shown ListView counts, so a list on a hidden tab is passed over.
        if (v instanceof ListView && v.isShown()) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = find(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no shown ListView is in the tree.
        return null;
    }

    private static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
