/*
 * Drives the listener's wallet screens against orders seeded straight into the server store, and
 * checks what each screen sums and lists. Each test signs in as a listener or as an existing
 * member, inserts lis_order rows, then opens a screen and moves on with tap and follow. It reads
 * the bound rows through ListenerJobsTest.rows. settle lets pending work finish before a result or
 * the next screen is read.
 */
package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** The listener's earnings from its wallet: the sums and lists come from its orders. */
public class EarningsJobsTest extends AppTest {

    @Test
    public void theWalletSumsTheListenersPaidOrders() {
        Map<String, Object> me = signedIn("13800000051", "小秋");
        // Writes listener straight onto the member row that the screens will read, making this
        // member a listener.
        me.put("listener", "1");
        // Both orders are dated now so that they fall in the current month's list.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // behind payment: two paid orders of 听雨's clients, one finished and one in service
        server.store.insert("lis_order", Store.row("orderid", "900011", "uid", "101", "lid", me.get("uid"), "mealtype", 1,
                "price", "5.15", "meal", "900", "listenerprice", "5", "status", 1, "servicestatus", 1, "createtime", now));
        server.store.insert("lis_order", Store.row("orderid", "900012", "uid", "102", "lid", me.get("uid"), "mealtype", 2,
                "price", "3.09", "meal", "180", "listenerprice", "3", "status", 1, "servicestatus", 2, "createtime", now));

        Activity wallet = open(QianbaoActivity.class);
        // The wallet total is the sum of the two listenerprice values, 5 + 3 = 8, not of the
        // prices paid.
        assertEquals("8", ((TextView) wallet.findViewById(R.id.tv_sy)).getText().toString());
        tap(wallet, R.id.iv_szmx);
        List<String> month = ListenerJobsTest.rows(follow(wallet).findViewById(R.id.rv));
        // The finished order, with listenerprice 5 and meal 900, reads as 15 minutes of text
        // service at ￥5 and is marked 已完成.
        assertTrue(month.toString(), month.contains("销售了文字服务15分钟") && month.contains("￥5") && month.contains("已完成"));
        tap(wallet, R.id.iv_wwcsy);
        List<String> unfinished = ListenerJobsTest.rows(follow(wallet).findViewById(R.id.rv));
        // The unfinished list holds only the order still in service: its 3 shows and the finished
        // 5 does not.
        assertTrue(unfinished.toString(), unfinished.contains("收益3") && !unfinished.contains("收益5"));
    }

    @Test
    public void aListenerWithPayeeDetailsReachesTheSettlementRequest() {
        // its payee details, as the settlement form saves them
        server.store.insert("lis_auth", Store.row("uid", "101", "name", "王雨", "identity", "330100199001010000",
                "aliyunnum", "tingyu@example.com", "type", "1", "createtime", Store.now()));
        // Signs in as the existing member 101, whose payee details were just inserted.
        ChatJobsTest.signedInAs(server.store, server.store.find("member", "uid", "101"));
        Activity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        RecyclerView tiles = main.findViewById(R.id.rv_listener_mine);
        // Lays the tiles out first so that the view holder at position 0 is bound; without this,
        // findViewHolderForAdapterPosition can return null.
        ListenerJobsTest.rows(tiles);
        tiles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_make_conlayout).performClick();
        settle();
        Activity wallet = follow(main);
        tap(wallet, R.id.iv_sqjs);
        Activity settle = follow(wallet);
        tapText(settle.findViewById(R.id.rv), "3月");
        tapText(settle.findViewById(R.id.tv_sqjs), "申请结算");
        Activity request = follow(settle);
        assertEquals(TqsqjsActivity.class, request.getClass());
        // pos carries the month: 3月 arrives as 2, the same zero-based numbering as the
        // Calendar.MONTH used below.
        assertEquals(2, request.getIntent().getIntExtra("pos", -1));
    }

    @Test
    public void pullingUpTheMonthsSettlementListAddsNoRowTwice() {
        Map<String, Object> me = signedIn("13800000052", "小冬");
        me.put("listener", "1");
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // ten finished sales of this month: a full first look, so the list offers to load more
        for (int i = 0; i < 10; i++) {
            // Order ids 900020 to 900029 all differ, so any repeated row in the list comes from
            // the loading and not from the data.
            server.store.insert("lis_order", Store.row("orderid", "90002" + i, "uid", "101", "lid", me.get("uid"), "mealtype", 1,
                    "price", "5.15", "meal", "900", "listenerprice", "5", "status", 1, "servicestatus", 1, "createtime", now));
        }
        Activity list = open(TqsqjsActivity.class, new Intent(RuntimeEnvironment.getApplication(), TqsqjsActivity.class)
                .putExtra("pos", Calendar.getInstance().get(Calendar.MONTH)));
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(10, rv.getAdapter().getItemCount());
        // scrolled to the end, then pulled up past the footer
        rv.scrollToPosition(9);
        settle();
        View pull = list.findViewById(R.id.refreshLayout);
        pullUp(pull);
        // Ten rows before and after the pull: loading more must not append rows that are already
        // shown.
        assertEquals(10, rv.getAdapter().getItemCount());
    }
}
