/*
 * Drives a shop owner's screens against the test server's store, then checks both what the screens
 * show and the rows the store holds. The owner is signed in through MallJobsTest's mall login, and
 * each next screen is taken with follow from the screen that was tapped. Shelf, balance,
 * withdrawal and income results are read back from the store's own rows. The third test seeds a
 * paid order for the Mall Member of MallJobsTest, then checks the owner's fans, sales and income
 * screens.
 */
package com.xj.newMvp;

import static com.xj.newMvp.MallJobsTest.MALL_MEMBER;
import static com.xj.newMvp.MallJobsTest.logInToTheMall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** A shop owner's shop, from the login into the mall: goods put on its shelf, its income withdrawn to Alipay, never above it. */
public class ShopJobsTest extends AppTest {

    /** The shop owner in data.json, whose shop the Mall Member came through. */
    private static final String SHOP_OWNER = "13900000302";

    @Test
    public void goodsGoOnTheShelfAndTheIncomeIsWithdrawnButNotAboveIt() {
        // Fetched before any tap: the later check on user_money reads this same map, so it relies
        // on the store updating the row in place.
        Map<String, Object> me = server.store.find("member", "mobile", SHOP_OWNER);
        GoodsHomeActivity home = logInToTheMall(SHOP_OWNER);
        tapText(home.getWindow().getDecorView(), "上架"); // the first goods onto the shop's shelf
        assertEquals("1", server.store.find("mall_shelf", "uid", me.get("uid")).get("goods_id"));
        tapText(home.getWindow().getDecorView(), "我的店");
        tap(home, R.id.ll_tomanage);
        Activity shelf = follow(home);
        ListView goods = shelf.findViewById(android.R.id.list);
        goods.setSelection(goods.getHeaderViewsCount()); // past the shop's header
        // Pending work is settled so the rows for the new position exist before the goods name is
        // looked for.
        settle();
        assertNotNull(showing(shelf.getWindow().getDecorView(), "陶瓷茶杯"));
        // The balance label is read off the home screen, not the shelf screen; 128.00 is the limit
        // the 130 attempt below goes over.
        assertEquals("128.00", ((TextView) home.findViewById(R.id.tv_usermoney)).getText().toString());
        tap(home, R.id.tv_withdrawals);
        Activity withdraw = follow(home);
        tap(withdraw, R.id.rl_toalipay);
        Activity alipay = follow(withdraw);
        tap(alipay, R.id.tv_sure);
        // An empty account is refused before any confirmation dialog appears, so the same screen
        // takes the typed account next.
        assertEquals("请输入正确格式的支付宝账号", toast());
        type(alipay, R.id.tv_alipayaccount, "eve@example.com");
        tap(alipay, R.id.tv_sure);
        // The latest dialog is the confirmation raised by the second tap; clicking its sure button
        // and settling lets the screen open the amount form.
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.dialog_sure).performClick();
        settle();
        Activity apply = follow(alipay);
        type(apply, R.id.et_alipaymoney, "130");
        type(apply, R.id.tv_password, "123456");
        tap(apply, R.id.tv_sure);
        // 130 is 2.00 above the 128.00 balance, so the form refuses it with a toast and stays open
        // for a second try.
        assertEquals("提现金额不能大于最大金额...", toast());

        // Only the amount changes; the password typed above stays in its field.
        type(apply, R.id.et_alipaymoney, "30");
        tap(apply, R.id.tv_sure);
        // 128.00 − 30 = 98.00, kept in the owner's row as a string with two decimals.
        assertEquals("98.00", me.get("user_money"));
        assertEquals("eve@example.com", server.store.find("mall_withdrawal", "uid", me.get("uid")).get("account"));
        // Only after a withdrawal within the balance does the form go on to the cash application
        // screen.
        assertEquals(ApplicationCashActivity.class, follow(apply).getClass());
    }

    @Test
    public void anAmountOfOnlyADotIsAskedForAgain() {
        GoodsHomeActivity home = logInToTheMall(SHOP_OWNER);
        tapText(home.getWindow().getDecorView(), "我的店");
        tap(home, R.id.tv_withdrawals);
        Activity withdraw = follow(home);
        tap(withdraw, R.id.rl_toalipay);
        Activity alipay = follow(withdraw);
        type(alipay, R.id.tv_alipayaccount, "eve@example.com");
        tap(alipay, R.id.tv_sure);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        settle();
        Activity apply = follow(alipay);
        type(apply, R.id.et_alipaymoney, ".");
        type(apply, R.id.tv_password, "123456");
        tap(apply, R.id.tv_sure);
        assertEquals("请填写提现金额...", toast());
    }

    @Test
    public void aFansOrdersBringTheShopItsIncome() {
        // The fan's row supplies the uid that ties the seeded order to this owner's shop.
        Map<String, Object> fan = server.store.find("member", "mobile", MALL_MEMBER); // came through the owner's shop
        // Status 5 puts the order in the shop's sales and profit while it is still unreceived; its
        // one goods line is two cups at 19.90 each.
        Map<String, Object> order = server.store.insert("mall_order", "order_id", Store.row("uid", fan.get("uid"),
                "order_sn", "S2", "order_status", "5", "goods_total", "2", "order_amount", "45.80", "add_time", "1700000000",
                "goods", List.of(Store.row("goods_id", "1", "goods_name", "陶瓷茶杯", "goods_img", "", "spec_key_name", "白色",
                        "goods_price", "19.90", "goods_num", "2")))); // paid, as only the payment could
        GoodsHomeActivity home = logInToTheMall(SHOP_OWNER);
        tapText(home.getWindow().getDecorView(), "我的店");
        // One fan: the Mall Member.
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_fansnum)).getText().toString());
        // The profit label already shows 4.00 while the order is at status 5.
        assertEquals("4.00", ((TextView) home.findViewById(R.id.tv_profitnum)).getText().toString());
        tap(home, R.id.rl_fans);
        Activity fans = follow(home);
        ListView list = fans.findViewById(android.R.id.list);
        list.setSelection(list.getHeaderViewsCount() + 1); // past the fans' header and the owner's own row
        settle();
        assertNotNull(showing(fans.getWindow().getDecorView(), "粉丝：Mall Member"));
        tap(home, R.id.ll_mysellnum);
        Activity sales = follow(home);
        assertNotNull(showing(sales.getWindow().getDecorView(), "陶瓷茶杯"));
        // The expected time is formatted in the JVM's default zone from the same epoch seconds as
        // add_time, so the check holds in any machine zone and compares to the minute only.
        assertNotNull(showing(sales.getWindow().getDecorView(), Instant.ofEpochSecond(1700000000)
                .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))); // not seconds

        // Changing the shared row changes what the server returns next, with no screen action in
        // between.
        order.put("order_status", "4"); // shipped, and received by the fan
        tap(home, R.id.rl_accumulatedincome);
        Activity income = follow(home);
        // At status 4 the income screen lists the same 4.00 as commission.
        assertNotNull(showing(income.getWindow().getDecorView(), "佣金：¥4.00"));
    }
}
