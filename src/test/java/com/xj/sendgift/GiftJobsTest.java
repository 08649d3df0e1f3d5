/*
 * Runs the gift screens against the test server's store as signed-in members, with helpers from
 * FindTest and WishJobsTest. Sending is opened with the same intent extras SendGiftHelp would
 * pass, and coin balances are set directly on the member row to force the refused and accepted
 * cases. Later checks switch the signed-in member to see the receiver's side of the same gift
 * rows.
 */
package com.xj.sendgift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tab4.MygiftANewActivity;
import com.xj.activity.yuwangshu161206_V2.WishJobsTest;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.villa.gift.MyGiftRecordActivity;
import com.xj.villa.gift.MyReceivedGiftFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apiserver.Store;

/** A gift sent to a member with the coins one has, and the records of gifts sent and received. */
public class GiftJobsTest extends FindTest {

    /**
     * Annotated both Before and After, so debounceEnds runs on each side of every test.
     */
    @Before
    @After
    public void clickable() {
        WishJobsTest.debounceEnds();
    }

    @Test
    public void aGiftBeyondMyCoinsIsRefusedAndOneWithinThemReachesTheMember() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        // as SendGiftHelp.sendGift starts it
        Intent send = new Intent(RuntimeEnvironment.getApplication(), SendGifActivityNew.class)
                .putExtra("type", SendGiftHelp.TYPE_2).putExtra("data", String.valueOf(red.get("uid")))
                .putExtra("name", "小红").putExtra("after", SendGiftHelp.AFTER_TYPE_NORMAL);
        SendGifActivityNew gifts = open(SendGifActivityNew.class, send);
        tapText(gifts.getWindow().getDecorView(), "玫瑰");
        Activity gift = follow(gifts);
        assertEquals(SendgiftDetailActivity.class, gift.getClass());
        tap(gift, R.id.num_layout);
        WishJobsTest.pickInDialog("2(成双成对)");
        // Two roses take 20 coins here, as the drop from 25 to 5 below shows; 15 falls short of
        // that.
        me.put("coin", 15);
        tap(gift, R.id.submit2);
        assertTrue(WishJobsTest.until(() -> WishJobsTest.dialogSays("C币不足，请先充值")));
        // The refusal writes no gift row.
        assertTrue(server.store.rows("wish_gift_sent").isEmpty());
        me.put("coin", 25);
        tap(gift, R.id.submit2);
        assertTrue(WishJobsTest.until(gift::isFinishing));
        // 25 − 20 = 5, and the row now holds the balance as a Long, hence 5L.
        assertEquals(5L, me.get("coin"));

        assertTrue(shows(open(MyGiftRecordActivity.class), "送给小红玫瑰×2"));
        // Switching members shows the receiver's wording of the same gift row.
        signInAs(red);
        assertTrue(shows(open(MyGiftRecordActivity.class), "阿明送给你玫瑰×2"));
        assertTrue(shows(open(MygiftANewActivity.class), "玫瑰×2"));
    }

    @Test
    public void receivedGiftsOfMoreThanOnePageOfDaysPullUpToTheNextDay() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        // Store.now() is epoch seconds as text, so each day back subtracts 86400.
        long today = Long.parseLong(Store.now());
        for (int i = 20; i >= 0; i--) { // a rose from 小红 on each of 21 days, the oldest first
            server.store.insert("wish_gift_sent", Store.row("sender", red.get("uid"), "receiver", me.get("uid"),
                    "gift_id", "1", "num", 1, "cost", 10, "content", "", "wish_id", "",
                    "time", String.valueOf(today - i * 86400L)));
        }
        MyGiftRecordActivity record = open(MyGiftRecordActivity.class);
        PullToRefreshRecyclerView received = null;
        // Keeps the last received-gifts fragment found; with none, received stays null and the
        // next line fails.
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            received = f instanceof MyReceivedGiftFragment ? f.getView().findViewById(R.id.list) : received;
        }
        RecyclerView days = received.getRefreshableView();
        // The first page holds 20 of the 21 days.
        assertEquals(20, days.getAdapter().getItemCount());
        days.scrollToPosition(19); // at its end, pulled up past the footer
        settle();
        pullUp(received);
        // Pulling up loads the next page, which adds the one remaining day.
        assertEquals(21, days.getAdapter().getItemCount());
    }

    @Test
    public void aGiftListThatFailsAtFirstOffersARetryThatLoadsIt() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        // Signing out on the server makes the screen's first gift-list load fail, which brings up
        // the retry view.
        server.store.signOut(me.get("uid"));
        Intent send = new Intent(RuntimeEnvironment.getApplication(), SendGifActivityNew.class)
                .putExtra("type", SendGiftHelp.TYPE_2).putExtra("data", String.valueOf(red.get("uid")));
        SendGifActivityNew gifts = open(SendGifActivityNew.class, send);
        assertEquals(View.VISIBLE, gifts.findViewById(R.id.refreshViews).getVisibility());
        // Once signed back in, tapping the retry view reloads the list.
        signInAs(me);
        tap(gifts, R.id.refreshViews);
        assertTrue(shows(gifts, "玫瑰"));
    }
}
