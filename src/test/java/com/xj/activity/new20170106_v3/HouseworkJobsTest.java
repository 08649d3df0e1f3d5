/*
 * Each test sets up members in the test server's store and signs one of them in. It opens screens
 * by intent, with another member's uid in the "data0" extra where the screen is about that member.
 * The tests also check that a visit to a member's villa appears among that member's visitors. Rows
 * are read only after laidOut() has run VillaJobsTest.layOut, so they exist as child views.
 * gifts() first selects the diary's third tab. signInAs switches the member partway through a
 * test, so a screen opened afterwards shows the other side of what the first member did.
 */
package com.xj.activity.new20170106_v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.villa.VillaJobsTest;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apiserver.Store;

/**
 * The old family home: a member arranges housework for another member of the home, who then sees it; the diary's gifts
 * received, each sent back once; the hall's recommended members.
 */
public class HouseworkJobsTest extends FindTest {

    @Test
    public void houseworkIArrangeForMyFamilyReachesThem() {
        // member() only creates Bob. signedIn makes Ann the current user, and she is the one who
        // arranges the work.
        Map<String, Object> bob = member("13900000041", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000042", "Ann");
        movedIn(bob, ann); // Bob moved into Ann's home
        // The arranging dialog gets Bob's uid as "data0". Picking the first task and submitting
        // stores task_id "1" in villa_housework under Bob's house_uid.
        Activity arrange = open(AnpaiJiawuActivityDialog.class, new Intent(RuntimeEnvironment.getApplication(),
                AnpaiJiawuActivityDialog.class).putExtra("data0", String.valueOf(bob.get("uid"))));
        View decor = laidOut(arrange);
        // The rows live in the PullToRefreshRecyclerView's refreshable view. Its first child
        // exists only because laidOut ran just above.
        RecyclerView tasks = ((PullToRefreshRecyclerView) arrange.findViewById(R.id.list)).getRefreshableView();
        tasks.getChildAt(0).performClick();
        tap(arrange, R.id.submit);
        assertEquals("1", server.store.find("villa_housework", "house_uid", bob.get("uid")).get("task_id"));

        // After the switch to Bob, his own housework screen shows 洗碗, the task just arranged.
        signInAs(bob);
        Activity mine = open(ZuojiawushiActivityDialog.class);
        assertNotNull(showing(mine.getWindow().getDecorView(), "洗碗"));
    }

    @Test
    public void aMemberWhoVisitedMyVillaIsAmongMyRecentVisitors() {
        Map<String, Object> ann = member("13900000043", "Ann", "杭州");
        Map<String, Object> bob = signedIn("13900000044", "Bob");
        // Bob opening HisVillaActivity with Ann's uid is the visit that the visitor list shows
        // next.
        open(com.xj.villa.HisVillaActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.xj.villa.HisVillaActivity.class)
                .putExtra("data0", String.valueOf(ann.get("uid"))));
        signInAs(ann);
        Activity visitors = open(NewFangkeActivityDialog.class);
        View decor = laidOut(visitors);
        // Ann's list holds exactly that one visit, shown as Bob(女).
        assertEquals(1, ((RecyclerView) visitors.findViewById(R.id.Recy_list)).getAdapter().getItemCount());
        assertNotNull(showing(decor, "Bob(女)"));
    }
    @Test
    public void aGiftIReceivedShowsInTheDiaryAndIsSentBackOnce() {
        Map<String, Object> bob = member("13900000045", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000046", "Ann");
        server.store.insert("wish_gift_sent", Store.row("sender", bob.get("uid"), "receiver", ann.get("uid"),
                "gift_id", "1", "num", 1, "cost", 10, "content", "", "wish_id", "", "time", Store.now())); // a rose from Bob
        ann.put("coin", 10L); // behind payment: C coins for one back
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TongjuRijiActivity.class)
                .putExtra("data0", String.valueOf(ann.get("uid"))).putExtra("data1", "1");
        // 回礼 sends one rose back. It takes Ann's 10 coins down to 0 and adds exactly one row with
        // Bob as the receiver.
        View decor = gifts(open(TongjuRijiActivity.class, intent));
        assertNotNull(showing(decor, "送给你玫瑰×1"));
        tapText(decor, "回礼");
        assertEquals(0L, ann.get("coin"));
        assertEquals(1, server.store.where("wish_gift_sent", "receiver", bob.get("uid")).size());
        // A diary opened again shows the gift as 已经回礼.
        assertNotNull(showing(gifts(open(TongjuRijiActivity.class, intent)), "已经回礼"));
    }

    @Test
    public void aGiftICannotPayBackForStaysToBeSentBack() {
        Map<String, Object> bob = member("13900000049", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000050", "Ann");
        server.store.insert("wish_gift_sent", Store.row("sender", bob.get("uid"), "receiver", ann.get("uid"),
                "gift_id", "1", "num", 1, "cost", 10, "content", "", "wish_id", "", "time", Store.now())); // a rose from Bob
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TongjuRijiActivity.class)
                .putExtra("data0", String.valueOf(ann.get("uid"))).putExtra("data1", "1");
        Activity diary = open(TongjuRijiActivity.class, intent);
        tapText(gifts(diary), "回礼"); // Ann has no C coins: the server refuses
        // After the refusal, no return gift is stored and the row does not show 已经回礼.
        assertEquals(0, server.store.where("wish_gift_sent", "receiver", bob.get("uid")).size());
        assertNull(showing(laidOut(diary), "已经回礼"));
    }

    @Test
    public void theHallRecommendsMembersToMeet() {
        Map<String, Object> bob = member("13900000047", "Bob", "杭州");
        signedIn("13900000048", "Ann");
        // Bob is among the recommended members. Tapping his name starts a screen with his uid as
        // "data0".
        Activity picks = open(TuijianActivityDialog.class);
        tapText(laidOut(picks), "Bob(女)");
        assertEquals(String.valueOf(bob.get("uid")), shadowOf(picks).getNextStartedActivity().getStringExtra("data0"));
    }

    /** The diary's tab of gifts received, laid out. */
    private static View gifts(Activity diary) {
        ((TabLayout) diary.findViewById(R.id.tabs)).getTabAt(2).select(); // a tap on 收到的贺礼
        // settle() lets the tab's request be answered before layout, so the gift rows exist when
        // the view is returned.
        settle();
        return laidOut(diary);
    }

    /**
     * Lays out the activity through VillaJobsTest.layOut and returns its decor view, the root that
     * showing() and tapText() search.
     */
    private static View laidOut(Activity a) {
        VillaJobsTest.layOut(a);
        return a.getWindow().getDecorView();
    }
}
