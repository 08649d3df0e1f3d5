/*
 * Walks psychology packages through the screens backed by the test server. The kind list opened at
 * position 6 shows only that kind's packages. A package reached from the recommend screen is
 * collected once: a repeat tap is refused, and one lis_collect row is stored. The Mine tab then
 * counts one collection and lists it with today's date and a time. The kinds chooser popup
 * switches the pager and tab to the picked kind. A member with no chat yet can still buy a
 * package, which creates an order for its listener and starts PayDemoActivity.
 */
package com.valnevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galralix.fragment.ListenerJobsTest;
import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.newMvp.PayDemoActivity;
import com.xj.utils.PublicStartActivityOper;

import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Psychology packages: browse by kind, view, collect, and my collected packages. */
public class PackageJobsTest extends AppTest {

    @Test
    public void aPackageFoundByKindIsCollectedOnceAndListedInMyCollections() {
        Map<String, Object> me = signedIn("13800000021", "小秋");
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken(); // as MainActivity does at the start
        PackageListActivity kinds = open(PackageListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PackageListActivity.class).putExtra("position", 6));
        // Fragment index 6 matches the position extra, so this is the page the list was opened on;
        // "家庭关系套餐" belongs to it and "情感疏导套餐" does not.
        List<String> shown = ListenerJobsTest.rows(kinds.fragments.get(6).getView());
        assertTrue(shown.toString(), shown.contains("家庭关系套餐") && !shown.contains("情感疏导套餐"));

        Activity recommend = open(PackageRecommendActivity.class);
        Activity details = follow(ListenerJobsTest.tapRow(recommend, R.id.rv_hot1_package, "情感疏导套餐"));
        assertEquals("情感疏导套餐", ((TextView) details.findViewById(R.id.tv_name)).getText().toString());
        tap(details, R.id.collected_layout);
        assertEquals("收藏成功", toast());
        // After the first collect the count reads "1人收藏"; the second tap only toasts "已经收藏", and
        // the store still holds one row for this member.
        assertEquals("1人收藏", ((TextView) details.findViewById(R.id.tv_collected_number)).getText().toString());
        tap(details, R.id.collected_layout);
        assertEquals("已经收藏", toast());
        assertEquals(1, server.store.where("lis_collect", "uid", me.get("uid")).size());

        // the Mine tab counts it and opens my collections, where it shows with the day it was collected
        MainActivity main = mainScreen();
        tap(main, R.id.tab5_layout);
        // The Mine tab's count must read "1", matching the single collected package.
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_collect_num)).getText().toString());
        tap(main, R.id.tv_villa_top_collect);
        Activity mine = follow(main);
        List<String> collected = ListenerJobsTest.rows(mine.findViewById(R.id.rv_collect));
        // Today's date in yyyy-MM-dd form, so a row such as "<today> 14:05" matches the pattern
        // for any hour and minute.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertTrue(collected.toString(), collected.contains("情感疏导套餐")
                && collected.stream().anyMatch(t -> t.matches(today + " \\d\\d:\\d\\d")));
    }

    @Test
    public void theListsChooserOpensTheKindPicked() {
        signedIn("13800000023", "小春");
        Activity main = ListenerJobsTest.home();
        // The home label "心理套餐" opens the recommend screen, and tv_retrieve_more leads from there
        // to the kind list.
        tapText(main.getWindow().getDecorView(), "心理套餐");
        Activity recommend = follow(main);
        tap(recommend, R.id.tv_retrieve_more);
        PackageListActivity kinds = (PackageListActivity) follow(recommend);
        tap(kinds, R.id.iv_screen);
        View chooser = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // the chooser drops below the strip, where it has the room of a few rows: its last rows are scrolled to
        ((RecyclerView) chooser.findViewById(R.id.rv_screen)).scrollToPosition(6);
        // Settling lets the scroll take effect before the text is searched, so the row for "亲子家庭"
        // exists as a view.
        settle();
        tapText(chooser, "亲子家庭");
        // Picking "亲子家庭" must move the pager to page 6 and select the tab with the same text.
        assertEquals(6, kinds.viewPager.getCurrentItem());
        assertEquals("亲子家庭", kinds.tabLayout.getTabAt(kinds.tabLayout.getSelectedTabPosition()).getText());
    }

    @Test
    public void aMemberWhoNeverChattedBuysAPackageFromItsListener() {
        Map<String, Object> me = signedIn("13800000022", "小冬");
        PublicStartActivityOper.chatUid = ""; // no chat opened since the app started
        Activity main = ListenerJobsTest.home();
        tapText(main.getWindow().getDecorView(), "心理套餐");
        // The home label opens the recommend screen, whose hot list row for "情感疏导套餐" leads to the
        // package details.
        Activity details = follow(ListenerJobsTest.tapRow(follow(main), R.id.rv_hot1_package, "情感疏导套餐"));
        tapText(details.getWindow().getDecorView(), "立即购买");
        Activity pay = follow(details);
        tap(pay, R.id.tv_submit);
        // The order, found by the member's uid, must belong to listener "101" and still have
        // status 0, and submitting must hand off to PayDemoActivity.
        Map<String, Object> order = server.store.find("lis_order", "uid", me.get("uid"));
        assertEquals("101", order.get("lid")); // 听雨's package
        assertEquals(0, order.get("status"));
        assertEquals(PayDemoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }
}
