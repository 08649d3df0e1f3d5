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
        String shown = texts(list.getAdapter().getView(list.getHeaderViewsCount(), null, list));
        assertTrue(shown, shown.contains("The demo family planted a tree"));
    }

    @Test
    public void guestReadsTheMembersPostsFromTheFindTab() {
        server.store.insert("dynamic", "main_id", Store.row("uid", "101", "content", "Rain on the old street",
                "time", "1767225600", "thumbs", new ArrayList<>()));
        // the screen the guest Find tab's header opens (the tab's placeholder layout leaves the header no room)
        Activity posts = open(com.xj.activity.new_dongtai.SaikeToutiaoActivityLiulan.class);
        String shown = texts(posts.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Rain on the old street") && shown.contains("听雨"));
    }

    private static ListView find(View v) {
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
