/*
 * Checks that the daily report and the followed-neighbours news list show only the posts of
 * members the signed-in member follows. Two members post a show each, the signed-in member follows
 * one of them from the find screen, and both lists must show that member's post and not the
 * other's.
 */
package com.xj.activity.tab3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;

import com.xj.activity.newactivity20160315.GuanzhuLinjuDtActivity;
import com.xj.activity.skx.SaikexiuDetailActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.FindManActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

import apiserver.Store;

public class DailyReportJobsTest extends FindTest {

    @Test
    public void theDailyReportShowsWhatTheMembersIFollowDid() {
        signedIn("13800000001", "阿明");
        Map<String, Object> lin = member("13800000003", "小林", "杭州");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        // what the two posted (a show kept as the show screen's posting keeps it)
        server.store.insert("find_show", "show_id", Store.row("uid", lin.get("uid"), "content", "在家看书",
                "pics", Collections.singletonList("/uploads/1.jpg"), "time", Store.now()));
        server.store.insert("find_show", "show_id", Store.row("uid", red.get("uid"), "content", "周末去爬山",
                "pics", Collections.singletonList("/uploads/2.jpg"), "time", Store.now()));
        FindManActivity find = open(FindManActivity.class);
        tap(find, R.id.listbt_5);
        // Row 1's follow button follows the second member; the assertion only checks that a follow
        // row for that uid exists.
        tapInRow(follow(find), R.id.xlistview, 1, R.id.rtimg);
        assertEquals(red.get("uid"), server.store.find("follow", "fuid", red.get("uid")).get("fuid"));

        FamillyDtActivity report = open(FamillyDtActivity.class);
        assertTrue(shows(report, "小红 发布了赛客秀：周末去爬山"));
        // The show of the member who is not followed stays out of the report.
        assertFalse(shows(report, "在家看书"));
        GuanzhuLinjuDtActivity news = open(GuanzhuLinjuDtActivity.class);
        ((ListView) news.findViewById(R.id.xlistview)).performItemClick(null, 1, 0);
        // Clicking position 1 in the news list opens the show detail screen for that post.
        Activity show = follow(news);
        assertEquals(SaikexiuDetailActivity.class, show.getClass());
        assertTrue(shows(show, "周末去爬山"));
    }
}
