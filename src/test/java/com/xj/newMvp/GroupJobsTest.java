package com.xj.newMvp;

import static com.xj.newMvp.MallJobsTest.MALL_MEMBER;
import static com.xj.newMvp.MallJobsTest.logInToTheMall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

import java.util.Map;

/**
 * Group buying: a member opens a group at the group price and pays; another joins that group and finds it in 我的拼团.
 */
public class GroupJobsTest extends AppTest {

    @Test
    public void aGroupOpenedByOneIsJoinedByAnother() {
        Map<String, Object> ann = member(MALL_MEMBER);
        Activity goods = groupGoods(MALL_MEMBER);
        tap(goods, R.id.ll_buynow);
        Map<String, Object> first = order(goods, ann);
        assertEquals("37.00", first.get("order_amount")); // 29.00 the group price, 8 the postage
        first.put("order_status", "5"); // paid, as only the payment could

        server.store.newMember(Store.row("mobile", "13800000032", "password", "pass1234", "user_name", "Bob",
                "first", "3")); // who made the mall his first page
        Map<String, Object> bob = member("13800000032");
        Activity group = groupGoods("13800000032");
        tapText(group.getWindow().getDecorView(), "Mall Member");
        Activity join = follow(group);
        tap(join, R.id.tv_join);
        Map<String, Object> second = order(join, bob);
        assertEquals(first.get("gid"), second.get("gid"));
        assertEquals("37.00", second.get("order_amount"));
        assertEquals(ann.get("uid"), server.store.get("mall_group", first.get("gid")).get("uid"));

        tap(group, R.id.iv_myself);
        Activity mine = follow(group);
        tapText(mine.getWindow().getDecorView(), "我的拼团");
        Activity groups = follow(mine);
        assertNotNull(showing(groups.getWindow().getDecorView(), "棉麻抱枕"));
        assertNotNull(showing(groups.getWindow().getDecorView(), "等待成团"));
    }

    @Test
    public void buyingAloneAfterTheGroupSheetCostsTheShopPrice() {
        member(MALL_MEMBER);
        Activity goods = groupGoods(MALL_MEMBER);
        tap(goods, R.id.ll_buynow); // the sheet shows the group price
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        tap(goods, R.id.ll_joincar); // 单独购买
        SettlementActivity checkout = (SettlementActivity) follow(goods);
        assertEquals("¥47.00", checkout.tvAllPay.getText().toString()); // 39.00 the shop price, 8 the postage
    }

    @Test
    public void aChannelStillListsOnlyItsOwnGoodsAfterTheScreenIsRebuilt() {
        server.store.find("mall_goods", "goods_id", "2").put("group_price", "15.00"); // 食品's 绿茶 is bought in groups too
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tap(home, R.id.ll_fg);
        ActivityController<FightGroupsActivity> screen = Robolectric.buildActivity(FightGroupsActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        settle();
        screen.recreate(); // turned sideways: the system builds the screen and its channels' pages again
        settle();
        View homeware = screen.get().getSupportFragmentManager().getFragments().get(0).getView(); // 家居, the first channel
        assertNotNull(showing(homeware, "棉麻抱枕"));
        assertNull(showing(homeware, "绿茶"));
    }

    /** The member of the phone, with a default address. */
    private Map<String, Object> member(String phone) {
        Map<String, Object> m = server.store.find("member", "mobile", phone);
        server.store.insert("mall_address", "address_id", Store.row("uid", m.get("uid"), "consignee", m.get("user_name"), "mobile", phone,
                "code", "33_3301_330102", "address", "西湖路1号", "is_default", "1"));
        return m;
    }

    /** From the member's login into the mall: the mall's group tile, the channel's goods. */
    private static Activity groupGoods(String phone) {
        GoodsHomeActivity home = logInToTheMall(phone);
        tap(home, R.id.ll_fg);
        Activity groups = follow(home);
        tapText(groups.getWindow().getDecorView(), "棉麻抱枕");
        return follow(groups);
    }

    /** Confirms the spec sheet and submits the order at checkout: the member's order, unpaid. */
    private Map<String, Object> order(Activity from, Map<String, Object> m) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pop_commit).performClick();
        settle();
        SettlementActivity checkout = (SettlementActivity) follow(from);
        assertNotNull(showing(checkout.getWindow().getDecorView(), "自营")); // the goods' shop
        checkout.tvPay.performClick();
        settle();
        assertEquals(PayDemoActivity.class, follow(checkout).getClass());
        Map<String, Object> o = server.store.find("mall_order", "uid", m.get("uid"));
        assertEquals("1", o.get("order_status"));
        return o;
    }
}
