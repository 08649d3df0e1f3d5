/*
 * Checks following and family membership through the app's screens against the test server's
 * store. The first test signs one member in and follows a second from the suggested list reached
 * from FindManActivity. It then checks the follow in the store, in three follow-list screens and
 * in the Mine tab's count. After that it signs in as the followed member, who must see the first
 * among her followers. The second test inserts an agreed move-in request row and expects the
 * family screen to list only that member.
 */
package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab2.GuanzhuTuijianListActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

public class FollowJobsTest extends FindTest {

    @Test
    public void oneFollowsTheOtherWhoSeesAFollower() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        FindManActivity find = open(FindManActivity.class);
        tap(find, R.id.listbt_5);
        Activity suggested = follow(find);
        assertEquals(GuanzhuTuijianListActivity.class, suggested.getClass());
        tapInRow(suggested, R.id.xlistview, 1, R.id.rtimg);
        assertEquals("关注成功", toast());
        // Exactly one follow row carries the signed-in member's uid, so the tap made one follow
        // and not two.
        assertEquals(1, server.store.where("follow", "uid", me.get("uid")).size());

        assertTrue(shows(open(MyFollowActivity.class), "小红"));
        assertTrue(shows(open(com.xj.activity.newxunijiating.MyguanzhuActivity.class), "小红"));
        assertTrue(shows(open(com.xj.activity.tab2.GuanzhuListActivity.class), "小红"));
        assertEquals("1", mineCount(R.id.tv_villa_top_care)); // Mine's 关注

        // Switching the signed-in member lets the same follow be checked from the followed side.
        signInAs(red);
        FindManActivity hers = open(FindManActivity.class);
        tap(hers, R.id.listbt_gzwdlj);
        Activity fans = follow(hers);
        assertEquals(GuanzhuwoActivity.class, fans.getClass());
        assertTrue(shows(fans, "阿明"));
        assertEquals("1", mineCount(R.id.tv_villa_top_hot)); // Mine's 粉丝
    }

    /** The count that the main screen's Mine tab shows in the view. */
    private static String mineCount(int id) {
        Activity main = mainScreen();
        // The count is read only after the Mine tab is tapped, from the same main screen instance.
        tap(main, R.id.tab5_layout);
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void myFamilyAreTheMembersWhoseMoveInWasAgreed() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        member("13800000003", "小蓝", "杭州");
        // 小红 asked to move in, and I agreed (MessagesArea's move-in request)
        server.store.insert("family_request", apiserver.Store.row("uid", red.get("uid"), "fid", me.get("uid"),
                "relation", "1", "status", 1, "time", apiserver.Store.now()));
        Activity family = open(com.xj.activity.newxunijiating.SaikeJiarenActivity.class);
        assertTrue(shows(family, "小红"));
        assertFalse(shows(family, "小蓝"));
    }
}
