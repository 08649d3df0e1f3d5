/*
 * Drives the wish screens as members of the server store. The tests make a wish from a category or
 * a gift and find it in the waiting, realised and ranking lists. They help another member's wish
 * with coins, check the refusals for one's own or a realised wish, and page through invite
 * records. Each test signs in one member, acts on screens, then checks store rows or the text on
 * screen, often after signing in as a second member. The static helpers at the end (choice
 * picking, polling, dialog text, the click switch reset) are called by other test classes as well.
 */
package com.xj.activity.yuwangshu161206_V2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ly.wheel.widget.WheelView;

import butterknife.internal.DebouncingOnClickListener;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.yuanwangshu161108_v1.HelpTaWishActivityDialog;
import com.xj.activity.yuanwangshu161108_v1.MyInviterRecordActivity;
import com.xj.activity.yuanwangshu161108_v1.MyReceivedInviteRecordActivity;
import com.xj.activity.yuanwangshu161108_v1.MyWishActivity_v1;
import com.xj.activity.yuanwangshu161108_v1.TaWishActivity_v1;
import com.xj.activity.yuanwangshu161108_v1.XuyuanActivityV1;
import com.xj.activity.xuyuan.XuyuanActivity;
import com.xj.activity.xuyuan.XuyuanDetailActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import java.util.Map;

import apiserver.Store;

/** Wishes: making one from the wish screens, finding it, and another member helping it on the wish tree. */
public class WishJobsTest extends FindTest {

    @Before
    @After
    public void clickable() {
        debounceEnds();
    }

    @Test
    public void aWishOfACategoryInvitesANeighbourAndWaitsAmongMyWishes() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        MyWishSelectActivityV2 select = open(MyWishSelectActivityV2.class);
        // The first button leads to the category list; tapping a category and then the dialog's
        // button opens the wish form, which already names the neighbour.
        tap(select, R.id.listbt_1);
        Activity categories = follow(select);
        assertEquals(XuyuanActivityV2.class, categories.getClass());
        tapText(categories.getWindow().getDecorView(), "一束鲜花");
        tapInDialog(R.id.button, null);
        Activity form = follow(categories);
        assertEquals(XuyuanActivityV1.class, form.getClass());
        assertTrue(shows(form, "小红"));

        // Submitting before an invitee's number is typed adds no wish row.
        tap(form, R.id.submit1);
        assertTrue(server.store.rows("wish").isEmpty());
        // The form takes the invitee's uid as the number to invite.
        type(form, R.id.menpaiedt, String.valueOf(red.get("uid")));
        tap(form, R.id.submit1);
        assertTrue(until(() -> "许愿成功".equals(toastWords())));
        Map<String, Object> wish = server.store.find("wish", "uid", me.get("uid"));
        // The flower category is stored as category id "2", and one invite row links the wish to
        // the typed uid.
        assertEquals("2", wish.get("category_id"));
        assertEquals(red.get("uid"), server.store.find("wish_invite", "wish_id", wish.get("id")).get("invite_uid"));

        // The third button lists unrealised wishes; the second button, checked below, does not
        // show this one.
        tap(select, R.id.listbt_3);
        Activity waiting = follow(select);
        assertEquals(MyNotShixianWishActivity.class, waiting.getClass());
        assertTrue(shows(waiting, "一束鲜花"));
        assertTrue(shows(open(MyWishActivity_v1.class), "一束鲜花")); // 我的愿望 lays out its rows of two
        // Tapping the info of the first row opens its detail, which names the invited member.
        tapInRow(waiting, R.id.list, 0, R.id.info);
        assertTrue(shows(follow(waiting), "小红"));
        tap(select, R.id.listbt_2);
        assertFalse(shows(follow(select), "一束鲜花"));

        signInAs(red);
        assertTrue(shows(open(MyReceivedInviteRecordActivity.class), "阿明"));
        // Ta的愿望池 counts the members who helped realise the wish, not the neighbours it invited
        Intent ta = new Intent().putExtra("data0", String.valueOf(me.get("uid")));
        assertTrue(shows(open(TaWishActivity_v1.class, ta), "已有0人帮忙实现"));
    }

    @Test
    public void aWishForTwoGiftsWaitsOnTheTreeUntilAnotherMemberHelpsItWithCoinsItHas() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        // This media row of type "3" becomes the entry that the wdcyx_layout picker offers as
        // 我的舞蹈.
        server.store.insert("media", Store.row("uid", me.get("uid"), "type", "3", "name", "我的舞蹈", "time", Store.now()));
        XuyuanActivity gifts = open(XuyuanActivity.class);
        tapText(gifts.getWindow().getDecorView(), "玫瑰");
        Activity wish = follow(gifts);
        assertEquals(XuyuanDetailActivity.class, wish.getClass());
        tap(wish, R.id.num_layout);
        pickInDialog("2(成双成对)");
        tap(wish, R.id.gx_layout);
        pickInDialog("Sister");
        tap(wish, R.id.wdcyx_layout);
        pickInDialog("我的舞蹈");
        // Without text in edt the submit is refused and no wish is stored; with text the screen
        // finishes.
        tap(wish, R.id.submit);
        assertTrue(server.store.rows("wish").isEmpty());
        type(wish, R.id.edt, "想要两朵玫瑰");
        tap(wish, R.id.submit);
        assertTrue(until(wish::isFinishing));
        assertTrue(shows(open(MyNotShixianWishActivity.class), "玫瑰×2"));

        Map<String, Object> red = member("13800000002", "小红", "杭州");
        signInAs(red);
        WishListAllActivityV2 tree = open(WishListAllActivityV2.class);
        assertTrue(shows(tree, "阿明") && shows(tree, "我的愿望：玫瑰×2"));
        assertTrue(shows(open(TaWishActivity_v1.class, new Intent().putExtra("data0", String.valueOf(me.get("uid")))), "玫瑰×2"));
        // ListView positions count header views first, so the header count is the position of the
        // first wish row.
        tapInRow(tree, R.id.xlistview, ((ListView) tree.findViewById(R.id.xlistview)).getHeaderViewsCount(), R.id.button);
        Activity help = follow(tree);
        assertEquals(HelpTaWishActivityDialog.class, help.getClass());
        // With 15 coins the help is refused; with 30 it succeeds and 10 remain, so helping this
        // wish for two roses took 20 coins.
        red.put("coin", 15);
        tap(help, R.id.submit);
        tapInDialog(0, "确定");
        assertTrue(until(() -> dialogSays("C币不足，请先充值")));
        red.put("coin", 30);
        tap(help, R.id.submit);
        tapInDialog(0, "确定");
        assertTrue(until(() -> dialogSays("送礼成功")));
        assertEquals(10L, red.get("coin"));

        // A refresh drops the realised wish from the tree; after the server signs the helper out,
        // a refresh still shows the refresh views and asks for a login.
        tree.onRefresh();
        settle();
        assertFalse(shows(tree, "玫瑰×2"));
        server.store.signOut(red.get("uid"));
        tree.onRefresh();
        settle();
        assertEquals(android.view.View.VISIBLE, tree.findViewById(R.id.refreshViews).getVisibility());
        assertTrue(until(() -> "请先登录".equals(toastWords())));
        // Back as the wish's owner, the wish appears among the realised ones and the ranking
        // counts one.
        signInAs(me);
        assertTrue(shows(open(MyShixianWishActivity.class), "玫瑰×2"));
        assertTrue(shows(open(com.xj.activity.yuanwangshu161108_v1.WishRankingListActivity.class), "实现愿望1个"));
    }

    @Test
    public void noOneHelpsItsOwnWishNorOneAlreadyRealised() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        me.put("coin", 100);
        // Each case gives the wish owner, its status and the expected refusal: status "0" on one's
        // own wish, status "1" on another member's.
        for (Object[] w : new Object[][]{{me, "0", "不能帮自己实现愿望"}, {red, "1", "该愿望已经实现了"}}) {
            Map<String, Object> wish = server.store.insert("wish", Store.row("uid", ((Map<?, ?>) w[0]).get("uid"),
                    "category_id", "1", "wish_num", "1", "status", w[1], "helper_uid", "", "time", Store.now()));
            Intent help = new Intent(RuntimeEnvironment.getApplication(), HelpTaWishActivityDialog.class)
                    .putExtra("data0", String.valueOf(wish.get("id"))).putExtra("data1", "1");
            tap(open(HelpTaWishActivityDialog.class, help), R.id.submit);
            tapInDialog(0, "确定");
            // A refusal leaves the signed-in member's coins at the 100 put above.
            assertTrue(until(() -> w[2].equals(toastWords())));
            assertEquals(100, me.get("coin"));
        }
    }

    @Test
    public void aRealisedWishShowsUnderTheRealisedHeading() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        // A realised wish (status "1") of category "2" is stored directly, without going through
        // the screens.
        server.store.insert("wish", Store.row("uid", me.get("uid"), "category_id", "2", "wish_num", "1", "status", "1",
                "helper_uid", "", "time", Store.now()));
        android.widget.ExpandableListView list = find(open(MyWishActivity_v1.class).getWindow().getDecorView(),
                android.widget.ExpandableListView.class);
        // The adapter of an ExpandableListView flattens headings and their rows, so the row right
        // after the realised heading is its first wish; the scan has no upper bound and needs that
        // heading to be present.
        int heading = 0;
        while (!shows(list.getAdapter().getView(heading, null, list), "已实现的愿望")) {
            heading++;
        }
        assertTrue(shows(list.getAdapter().getView(heading + 1, null, list), "一束鲜花"));
    }

    @Test
    public void inviteRecordsOfMoreThanOnePageLetThePersonPullUpForTheNext() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        Map<String, Object> wish = server.store.insert("wish", Store.row("uid", me.get("uid"), "category_id", "2",
                "wish_num", "1", "status", "0", "helper_uid", "", "time", Store.now()));
        // This makes 21 invite rows on one wish, and each screen below must hold all 21 after one
        // pull up.
        for (int i = 0; i < 21; i++) {
            server.store.insert("wish_invite", Store.row("wish_id", wish.get("id"), "uid", me.get("uid"),
                    "invite_uid", red.get("uid"), "time", Store.now()));
        }
        assertEquals(21, rowsAfterPullingUp(open(MyInviterRecordActivity.class)));
        // The wish record screen takes the wish id in data0 and its heading text in data1.
        assertEquals(21, rowsAfterPullingUp(open(WishRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WishRecordActivity.class).putExtra("data0", String.valueOf(wish.get("id"))).putExtra("data1", "邀请明细"))));
        signInAs(red);
        assertEquals(21, rowsAfterPullingUp(open(MyReceivedInviteRecordActivity.class)));
    }

    /** Scrolls the screen's list to its end, pulls it up past the footer and counts the rows it then holds. */
    private static int rowsAfterPullingUp(Activity screen) {
        PullToRefreshRecyclerView pull = screen.findViewById(R.id.list);
        RecyclerView rows = pull.getRefreshableView();
        // Scrolling to the last loaded row puts the list at its end, where a pull up asks for
        // more; an empty adapter would give position -1.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        pullUp(pull);
        // The count read after the pull includes any page that the pull loaded.
        return rows.getAdapter().getItemCount();
    }

    /** Picks the words in the latest choice dialog (a wheel or a list) and confirms. */
    public static void pickInDialog(String words) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        WheelView wheel = find(root, WheelView.class);
        if (wheel != null) {
            // the person turns the wheel until the words are in the middle
            for (int i = 0; i < 20 && showing(wheel.getChildAt(wheel.getChildCount() / 2), words) == null; i++) {
                wheel.setCurrentItem(wheel.getCurrentItem() + 1);
            }
            // tapText settles by itself, so this path needs no settle of its own.
            tapText(root, "确定");
            return;
        }
        ListView choices = find(root, ListView.class);
        // Every row that shows the words is clicked, not only the first; the dialog is then
        // confirmed with dialog_ok.
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (showing(choices.getAdapter().getView(i, null, choices), words) != null) {
                choices.performItemClick(null, i, i);
            }
        }
        d.findViewById(R.id.dialog_ok).performClick();
        settle();
    }


    /**
     * ButterKnife lets a click through again once the view it posted to runs its next frame; a screen closed by a
     * test before then leaves clicks off for the next test.
     */
    public static void debounceEnds() {
        try {
            // The flag is static, so it is set with a null target; a failed lookup becomes a test
            // failure.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the screen and the server run until the condition holds (a few seconds at most); whether it does. */
    public static boolean until(java.util.function.BooleanSupplier condition) {
        // Each settle runs at least 10 ticks that sleep 20 ms each, so a condition that never
        // holds returns false after at least about 6 seconds (30 × 200 ms); the final check covers
        // the state after the last settle.
        for (int i = 0; i < 30 && !condition.getAsBoolean(); i++) {
            settle();
        }
        return condition.getAsBoolean();
    }

    /** Whether the latest dialog shows the words. */
    public static boolean dialogSays(String words) {
        // Only the latest dialog is searched, and only its visible views, since showing skips
        // hidden ones.
        return showing(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), words) != null;
    }
}
