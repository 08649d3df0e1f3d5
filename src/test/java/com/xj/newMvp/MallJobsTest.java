/*
 * Drives the mall end to end with Robolectric against the test server's store, and every test
 * enters through logInToTheMall. That helper clears the stored user, grants storage permissions
 * and goes from the main screen through the login to the mall home. Tests then walk screens with
 * the inherited tap, follow and settle helpers, and assert either on the text shown or on rows
 * read from server.store. Some tests also change those rows in place to play the server's part,
 * such as an order's order_status. Several tests rebuild a screen with ActivityController.recreate
 * to check that each fragment still lists only its own records.
 */
package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.villa.VillaJobsTest;
import com.xj.widget.swipemenulistview.SwipeMenuListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The mall, from the start: its member logs in and lands in the mall, where goods found by category and search go
 * into the cart, whose total is the sum of its lines, and are ordered, received and refunded.
 */
public class MallJobsTest extends AppTest {

    /** The mall's member in data.json: its first page is the mall. */
    public static final String MALL_MEMBER = "13900000301";

    @Test
    public void goodsFoundGoIntoTheCartWhichSumsThem() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        VillaJobsTest.layOut(home);
        // After layOut the sale pager already has a height, so the first category's goods are on
        // screen without any tap.
        assertTrue(home.findViewById(R.id.viewpager_saletoday).getHeight() > 0); // the first category's goods, at once
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        joinCart(follow(home));
        tapText(home.getWindow().getDecorView(), "食品");
        tapText(home.getWindow().getDecorView(), "绿茶");
        Activity tea = follow(home);
        joinCart(tea);
        tapText(home.getWindow().getDecorView(), "棉麻抱枕");
        joinCart(follow(home));
        // Three joinCart calls on three different goods give three cart rows for this member.
        assertEquals(3, server.store.where("mall_cart", "uid", me.get("uid")).size());
        tap(tea, R.id.ll_buynow); // the spec chosen
        assertEquals(SettlementActivity.class, follow(tea).getClass());

        tap(tea, R.id.iv_goodcar);
        Activity cart = follow(tea);
        TextView total = cart.findViewById(R.id.tv_allprice);
        // 63.90 is the cup 19.90 plus the tea 5.00 plus the pillow 39.00; each price is 63.90 less
        // the matching entry in without below.
        assertEquals("¥63.90", total.getText().toString());
        ListView lines = find(cart.getWindow().getDecorView(), SwipeMenuListView.class);
        // Entry i is the total with row i unticked, so the list's rows must come in the order cup,
        // tea, pillow.
        String[] without = {"¥44.00", "¥58.90", "¥24.90"}; // the total without the cup, the tea, the pillow
        assertEquals(without.length, lines.getChildCount()); // a line each, to see and to tick
        // Each row is unticked and ticked again, so every check starts from the full 63.90 and
        // tests one line alone.
        for (int i = 0; i < without.length; i++) {
            View tick = lines.getChildAt(i).findViewById(R.id.ll_check);
            tick.performClick();
            assertEquals(without[i], total.getText().toString());
            tick.performClick();
            assertEquals("¥63.90", total.getText().toString());
        }
        // The all-check tap unticks every line, giving 0.00; the second tap ticks them all back.
        tap(cart, R.id.ll_allcheck);
        assertEquals("¥0.00", total.getText().toString());
        tap(cart, R.id.ll_allcheck);
        // tap finds the first ll_check in the cart, which is the cup's row: 63.90 less 19.90 gives
        // 44.00.
        tap(cart, R.id.ll_check); // the cup's tick off
        assertEquals("¥44.00", total.getText().toString());

        tap(cart, R.id.tv_alledit);
        // Deleting in edit mode removes the two ticked lines, so the only cart row left has
        // goods_id 1, the cup, and the total shows its 19.90.
        tap(cart, R.id.tv_compelte); // 删除（2）: the ticked tea and pillow
        assertEquals("1", server.store.find("mall_cart", "uid", me.get("uid")).get("goods_id"));
        assertEquals("¥19.90", total.getText().toString());
    }

    @Test
    public void theDaysTenAndTheNewShopsPlatesListTheMallsGoods() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        TextView first = home.findViewById(R.id.tv_setmain);
        // The button's text flips from 已为首页 to 设置首页 once tapped, and the member's first field in
        // the store becomes "1".
        assertEquals("已为首页", first.getText().toString());
        tap(home, R.id.tv_setmain); // the main screen becomes the home the app opens with again
        assertEquals("1", server.store.find("member", "mobile", MALL_MEMBER).get("first"));
        assertEquals("设置首页", first.getText().toString());
        tap(home, R.id.ll_teneveryday);
        Activity ten = follow(home);
        ListView list = ten.findViewById(android.R.id.list);
        // Selecting the first position past the header views brings the first goods row into the
        // list so showing can find it.
        list.setSelection(list.getHeaderViewsCount()); // past the plate's header
        settle();
        assertNotNull(showing(ten.getWindow().getDecorView(), "陶瓷茶杯"));
        tap(home, R.id.ll_newstores);
        Activity shops = follow(home);
        assertNotNull(showing(shops.getWindow().getDecorView(), "家居TOP10")); // the goods by category
        assertNotNull(showing(shops.getWindow().getDecorView(), "陶瓷茶杯"));
    }

    @Test
    public void searchFindsGoodsByAWordAndByAKeyword() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.findViewById(R.id.ll_search), "搜索");
        Activity words = follow(home);
        // The tapped word 食品 must list the tea but not the cup.
        Activity found = follow(words, "食品");
        assertNotNull(showing(found.getWindow().getDecorView(), "绿茶"));
        assertNull(showing(found.getWindow().getDecorView(), "陶瓷茶杯"));

        EditText box = found.findViewById(R.id.search_result_et_search);
        // A typed keyword plus the IME search action runs a second search on the same screen: 茶
        // matches the cup's name, not the pillow's.
        box.setText("茶");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNotNull(showing(found.getWindow().getDecorView(), "陶瓷茶杯"));
        assertNull(showing(found.getWindow().getDecorView(), "棉麻抱枕"));
    }

    @Test
    public void anOrderNeedsAWholeAddressAndStaysUnpaidUntilCancelled() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        Activity cup = follow(home);
        joinCart(cup);
        cup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); // back in the mall
        settle();
        tapText(home.getWindow().getDecorView(), "购物车");
        tap(home, R.id.tv_compelte);
        SettlementActivity checkout = (SettlementActivity) follow(home);
        assertNotNull(showing(checkout.getWindow().getDecorView(), "自营")); // the goods' shop
        // With no address chosen, paying is refused with a toast and nothing is ordered.
        checkout.tvPay.performClick();
        assertEquals("请选择收货地址~", toast());

        tap(checkout, R.id.rl_useraddressinfo);
        Activity list = follow(checkout);
        tap(list, R.id.tv_addaddress);
        // The edit screen is built by hand rather than followed so the test holds its controller
        // and can close it at the pause/stop/destroy line below.
        ActivityController<EditAddressActivity> first = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        Activity edit = first.get();
        type(edit, R.id.et_phone, MALL_MEMBER);
        type(edit, R.id.et_detailedaddress, "西湖路1号2单元");
        tap(edit, R.id.ll_toprivince);
        // Province, city and district are picked in three nested screens, each followed from the
        // last.
        Activity city = follow(follow(edit), "浙江省");
        tapText(follow(city, "杭州市").getWindow().getDecorView(), "上城区");
        tap(edit, R.id.tv_compelt);
        // A missing consignee is refused even when the phone, detail and region are filled in.
        assertEquals("请填写收货人~", toast());
        type(edit, R.id.et_name, "Mall Member");
        tap(edit, R.id.tv_compelt);
        // The saved address row carries the region code of the province, city and district picked
        // above.
        assertEquals("33_3301_330102", server.store.find("mall_address", "uid", me.get("uid")).get("code"));
        first.pause().stop().destroy(); // saved and closed, as the system closes a finished screen
        tap(list, R.id.tv_addaddress); // a second address
        Activity second = follow(list);
        type(second, R.id.et_name, "Ann");
        type(second, R.id.et_phone, MALL_MEMBER);
        type(second, R.id.et_detailedaddress, "湖滨路8号3单元");
        tap(second, R.id.ll_toprivince);
        tapText(follow(follow(follow(second), "浙江省"), "杭州市").getWindow().getDecorView(), "上城区");
        tap(second, R.id.tv_compelt);

        tap(checkout, R.id.rl_useraddressinfo);
        // The request intent is peeked before following, because receiveResult needs that same
        // intent to route the picker's answer back to checkout.
        Intent pick = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        Activity picker = follow(checkout);
        tapText(picker.getWindow().getDecorView(), "Ann");
        // The picker's result code and intent are handed to checkout by hand, and settle lets
        // checkout redraw with the chosen address.
        shadowOf(checkout).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        tapText(checkout.getWindow().getDecorView(), "提交订单");
        settle();
        assertEquals(PayDemoActivity.class, follow(checkout).getClass());
        Map<String, Object> order = server.store.find("mall_order", "uid", me.get("uid"));
        assertEquals("1", order.get("order_status"));
        // 25.90 less the cup's 19.90 leaves 6.00 postage for this address.
        assertEquals("25.90", order.get("order_amount")); // 19.90 and the postage
        assertEquals("Ann", order.get("consignee"));
        // Submitting the order empties the member's cart.
        assertEquals(0, server.store.where("mall_cart", "uid", me.get("uid")).size());

        tapText(home.getWindow().getDecorView(), "我的");
        Activity orders = follow(home, "我的订单");
        assertNotNull(showing(orders.getWindow().getDecorView(), "陶瓷茶杯"));
        tapText(orders.getWindow().getDecorView(), "取消订单");
        tapInDialog("确定");
        // The order map is read again after the cancel; as in the paid-order test, the map from
        // find is treated as the store's own row, so this read sees status "0".
        assertEquals("0", order.get("order_status"));
    }

    @Test
    public void anAddressScreenLeftByItsBackArrowStopsHearingForRegions() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "我的");
        Activity list = follow(home, "收货地址");
        tap(list, R.id.tv_addaddress);
        ActivityController<EditAddressActivity> edit = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // The back arrow asks for confirmation, and only 确认返回 leaves the screen.
        tap(edit.get(), R.id.iv_addressback);
        tapInDialog("确认返回");
        edit.pause().stop().destroy(); // closed, as the system closes a finished screen
        // Every receiver still registered for the action "finlish" is checked, and none may be the
        // destroyed screen's doFinlish.
        for (BroadcastReceiver heard : shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("finlish"))) {
            assertFalse(heard instanceof EditAddressActivity.doFinlish); // the region picker's answer reaches no closed screen
        }
    }

    @Test
    public void aNoteTypedAtCheckoutStaysWhenTheCountChanges() {
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        Activity cup = follow(home);
        joinCart(cup);
        tap(cup, R.id.ll_buynow);
        Activity checkout = follow(cup);
        type(checkout, R.id.et_usernote, "请包好");
        // Raising the count makes checkout reload, and the typed note must still be on screen
        // afterwards.
        tap(checkout, R.id.amount_inc); // a second cup: the postage is looked up again
        assertNotNull(showing(checkout.getWindow().getDecorView(), "请包好"));
    }

    @Test
    public void aPaidOrderIsConfirmedAndRefundedInAfterSales() {
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        // The order starts at status "5", paid, so the list must offer 提醒发货.
        Map<String, Object> order = server.store.insert("mall_order", "order_id", Store.row("uid", me.get("uid"),
                "order_sn", "S1", "order_status", "5", "goods_total", "1", "order_amount", "19.90", "shipping", "0",
                "consignee", "Mall Member", "mobile", MALL_MEMBER, "add", "浙江省杭州市上城区", "add_time", Store.now(),
                "goods", List.of(Store.row("goods_id", "1", "goods_name", "陶瓷茶杯", "goods_img", "", "spec_key", "1",
                        "spec_key_name", "白色", "goods_price", "19.90", "goods_num", "1")))); // paid, as only the payment could
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "我的");
        assertNotNull(showing(follow(home, "我的订单").getWindow().getDecorView(), "提醒发货"));
        // Changing the same map to "2" marks the order shipped; the orders list is opened again so
        // it loads the new status.
        order.put("order_status", "2"); // then shipped: as only the seller could

        Activity orders = follow(home, "我的订单");
        tapText(orders.getWindow().getDecorView(), "查看物流");
        assertNotNull(showing(follow(orders).getWindow().getDecorView(), "卖家已发货"));
        tapText(orders.getWindow().getDecorView(), "确认收货");
        tapInDialog("确定");
        // Confirming receipt moves the order to "4", the status that receivedCupOrder below also
        // uses.
        assertEquals("4", order.get("order_status"));
        tapText(orders.getWindow().getDecorView(), "陶瓷茶杯");
        Activity info = follow(orders);
        tap(info, R.id.tv_applyaftersale);
        Activity kind = follow(info);
        tap(kind, R.id.rl_onlymoney);
        Activity apply = follow(kind);
        tap(apply, R.id.tv_commit);
        // A refund without a reason is refused before anything is sent.
        assertEquals("请选择退款原因...", toast());
        tap(apply, R.id.rl_ReasonsRefund);
        tapInDialog("不想要了");
        tap(apply, R.id.tv_commit);
        Activity refund = follow(apply);
        assertNotNull(showing(refund.getWindow().getDecorView(), "等待商家处理"));

        Activity sales = follow(home, "我的售后");
        tapText(sales.getWindow().getDecorView(), "取消售后");
        tapInDialog("确定");
        Map<String, Object> sale = server.store.find("mall_aftersale", "uid", me.get("uid"));
        // Store.pick keeps just the three fields: the chosen reason, a refund equal to the whole
        // 19.90, and status "3" after the cancel.
        assertEquals(Store.row("reason", "不想要了", "refund", "19.90", "order_status", "3"),
                Store.pick(sale, "reason", "refund", "order_status"));
    }

    @Test
    public void aLoneDecimalPointIsNoRefundAmount() {
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        receivedCupOrder(me);
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "我的");
        Activity info = follow(follow(home, "我的订单"), "陶瓷茶杯");
        tap(info, R.id.tv_applyaftersale);
        Activity kind = follow(info);
        tap(kind, R.id.rl_onlymoney);
        Activity apply = follow(kind);
        tap(apply, R.id.rl_ReasonsRefund);
        tapInDialog("不想要了");
        // A lone "." in the amount field must be rejected with a toast, not parsed as a number.
        type(apply, R.id.et_money, ".");
        tap(apply, R.id.tv_commit);
        assertEquals("请输入正确的退款金额...", toast());
    }

    @Test
    public void theGoodsPictureShowsInItsDetailsWhereTheDecimalSignIsAComma() throws IOException {
        File picture = File.createTempFile("cup", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 JPEG is written to a temp file, and its file URI becomes the cup's
            // original_img.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        server.store.find("mall_goods", "goods_id", "1").put("original_img", Uri.fromFile(picture).toString());
        // With a German default locale, any decimal the screen formats comes out with a comma.
        Locale.setDefault(Locale.GERMANY); // the device's language writes 1,5 for 1.5
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        Activity cup = follow(home);
        // Layout runs before and after settle, so the loaded picture gets measured and drawn into
        // the detail list.
        VillaJobsTest.layOut(cup);
        settle();
        VillaJobsTest.layOut(cup);
        ImageView detail = find(cup.findViewById(R.id.goodsimginfolist), ImageView.class);
        assertNotNull(detail.getDrawable());
    }

    @Test
    public void aCartLineTakesAnotherSpecAtItsPrice() {
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        // The cart starts with one cup row on spec 1, so the edit sheet shows 白色 as its current
        // spec.
        server.store.insert("mall_cart", Store.row("uid", me.get("uid"), "goods_id", "1", "spec_id", "1", "goods_num", 1));
        GoodsHomeActivity mall = logInToTheMall(MALL_MEMBER);
        tapText(mall.getWindow().getDecorView(), "购物车");
        tap(mall, R.id.tv_alledit);
        tapText(mall.getWindow().getDecorView(), "白色");
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet.getWindow().getDecorView(), "青色");
        sheet.findViewById(R.id.pop_commit).performClick();
        settle();
        // Confirming 青色 rewrites the same cart row to spec_id "2", and after 完成 the row shows that
        // spec's 21.90.
        assertEquals("2", server.store.find("mall_cart", "uid", me.get("uid")).get("spec_id"));
        tap(mall, R.id.tv_alledit); // 完成
        assertNotNull(showing(mall.getWindow().getDecorView(), "¥21.90"));
    }

    @Test
    public void aCouponIsClaimedOnceAndWaitsAmongMyCoupons() {
        Activity goods = claimTheCupsCoupon(logInToTheMall(MALL_MEMBER));
        assertEquals("领取成功", toast());
        // Claiming a second time from the same dialog must be refused with the already-claimed
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_usegold).performClick();
        settle();
        assertEquals("你已经领取过该券了", toast());

        tap(goods, R.id.iv_myself);
        Activity mine = follow(follow(goods), "我的现金券");
        assertNotNull(showing(mine.getWindow().getDecorView(), "茶杯专享"));
    }

    @Test
    public void theCouponPickerStillWorksAfterTheScreenIsRebuilt() {
        Activity goods = claimTheCupsCoupon(logInToTheMall(MALL_MEMBER));
        joinCart(goods);
        tap(goods, R.id.ll_buynow);
        SettlementActivity checkout = (SettlementActivity) follow(goods);
        tap(checkout, R.id.rl_mycoupon);
        // The request is peeked first, because getNextStartedActivity takes the intent off the
        // queue to build the coupon screen.
        Intent pick = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        ActivityController<MyCouponActivity> screen = Robolectric.buildActivity(MyCouponActivity.class,
                shadowOf(checkout).getNextStartedActivity()).setup();
        settle();
        // Recreating checks that the rebuilt list still shows the coupon and its checkbox still
        // selects it.
        screen.recreate(); // turned sideways: the system builds the screen and its list again
        settle();
        Activity coupons = screen.get();
        assertNotNull(showing(coupons.getWindow().getDecorView(), "茶杯专享"));
        find(coupons.getWindow().getDecorView(), CheckBox.class).performClick();
        tapText(coupons.getWindow().getDecorView(), "已选择宝券优惠\u00a53.0,点击这里确定使用");
        shadowOf(checkout).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // 22.90 is the cup 19.90 plus 6.00 postage less the 3.00 coupon, the same 25.90 as an
        // order without the coupon, less 3.00.
        assertEquals("¥22.90", checkout.tvAllPay.getText().toString()); // 19.90 and the postage, less the coupon
    }

    /** Opens the cup from the mall and claims the cup's own coupon (¥3); returns the cup's page. */
    private static Activity claimTheCupsCoupon(GoodsHomeActivity home) {
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        Activity goods = follow(home);
        // tv_getgold opens the coupon dialog, and its tv_usegold claims the coupon, giving the
        // 领取成功 toast on a first claim.
        tap(goods, R.id.tv_getgold);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_usegold).performClick();
        settle();
        return goods;
    }

    /** Gives the member an order of one cup, received. */
    private Map<String, Object> receivedCupOrder(Map<String, Object> me) {
        // Status "4" is the received state that confirming receipt produces, so this order can
        // enter after-sales at once.
        return server.store.insert("mall_order", "order_id", Store.row("uid", me.get("uid"), "order_sn", "S1",
                "order_status", "4", "goods_total", "1", "order_amount", "19.90", "shipping", "0", "add_time", Store.now(),
                "goods", List.of(Store.row("goods_id", "1", "goods_name", "陶瓷茶杯", "goods_img", "", "spec_key", "1",
                        "spec_key_name", "白色", "goods_price", "19.90", "goods_num", "1"))));
    }

    @Test
    public void anAfterSalesTabStillListsOnlyItsOwnRecordsAfterTheScreenIsRebuilt() {
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        Map<String, Object> order = receivedCupOrder(me);
        server.store.insert("mall_aftersale", Store.row("uid", me.get("uid"), "order_id", order.get("order_id"),
                "goods_id", "1", "refund", "19.90", "return_status", "1", "order_status", "1", "add_time", Store.now())); // going on
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "我的");
        tapText(home.getWindow().getDecorView(), "我的售后");
        ActivityController<AfterSaleManageActivity> screen = Robolectric.buildActivity(AfterSaleManageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        settle();
        screen.recreate(); // turned sideways: the system builds the screen and its tabs' pages again
        settle();
        // The list from getFragments is taken to follow tab order, so index 2 is the third tab.
        View done = screen.get().getSupportFragmentManager().getFragments().get(2).getView(); // 已完成, the third tab
        assertNull(showing(done, "陶瓷茶杯"));
    }

    @Test
    public void anOrdersTabStillListsOnlyItsOwnOrdersAfterTheScreenIsRebuilt() {
        Map<String, Object> me = server.store.find("member", "mobile", MALL_MEMBER);
        receivedCupOrder(me);
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tapText(home.getWindow().getDecorView(), "我的");
        tapText(home.getWindow().getDecorView(), "我的订单");
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        settle();
        screen.recreate(); // turned sideways: the system builds the screen and its tabs' pages again
        settle();
        // A received order has status "4", so the unpaid tab at index 1 must not list it.
        View unpaid = screen.get().getSupportFragmentManager().getFragments().get(1).getView(); // 待付款, the second tab
        assertNull(showing(unpaid, "陶瓷茶杯"));
    }

    /** Taps the text in the newest dialog showing it (the Alipay stand-in's dialog may come up later than others). */
    private static void tapInDialog(String text) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Dialogs are searched newest first, and dismissed ones are skipped, so an older dialog
        // that shows the same text is tapped only if no newer one shows it.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && showing(shown.get(i).getWindow().getDecorView(), text) != null) {
                tapText(shown.get(i).getWindow().getDecorView(), text);
                return;
            }
        }
        // Reaching here means no showing dialog has the text, so the test fails with that text
        // named.
        throw new AssertionError("no dialog shows " + text);
    }

    /**
     * From the start on a device where no one is signed in: the main screen's login with the phone of a member whose
     * first page is the mall, and the mall that the login opens.
     */
    public static GoodsHomeActivity logInToTheMall(String phone) {
        // Removing the stored user makes MainActivity start the not-logged-in screen, which follow
        // then returns.
        AppUserHelp.getInstance().removeUser();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE); // as the person at the screen does when asked
        Activity noLogin = follow(open(MainActivity.class));
        tap(noLogin, R.id.submit1);
        Activity login = follow(noLogin);
        type(login, R.id.edt_1, phone);
        // Every phone passed in is logged in with the same password, so each member used must have
        // it in the store.
        type(login, R.id.edt_2, "pass1234");
        tap(login, R.id.submit);
        // The cast holds only for a member whose first page is the mall; any other first page
        // fails here with a ClassCastException.
        return (GoodsHomeActivity) follow(login);
    }

    /** Taps what shows the text, and opens the screen that the tap started. */
    private static Activity follow(Activity from, String text) {
        tapText(from.getWindow().getDecorView(), text);
        return follow(from);
    }

    /** In the goods' screen: add to cart, and confirm the first spec in the spec sheet. */
    private static void joinCart(Activity goods) {
        // A goods not on sale fails on this assertion instead of leaving no spec sheet to confirm
        // below.
        assertTrue(goods.findViewById(R.id.ll_joincar).isEnabled()); // on sale
        tap(goods, R.id.ll_joincar);
        // The newest dialog is the spec sheet that the tap opened, and committing it keeps the
        // spec already selected.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.pop_commit).performClick();
        settle();
    }
}
