package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import apiserver.Store;

import java.util.Map;

/** The mall: goods found by category and search go into the cart, whose total is the sum of its lines. */
public class MallJobsTest extends AppTest {

    @Test
    public void goodsFoundGoIntoTheCartWhichSumsThem() {
        Map<String, Object> me = signedIn("13800000001", "Ann");
        GoodsHomeActivity home = open(GoodsHomeActivity.class);
        tapText(home.getWindow().getDecorView(), "陶瓷茶杯");
        joinCart(follow(home));
        tapText(home.getWindow().getDecorView(), "食品");
        tapText(home.getWindow().getDecorView(), "绿茶");
        Activity tea = follow(home);
        joinCart(tea);
        assertEquals(2, server.store.where("mall_cart", "uid", me.get("uid")).size());

        tap(tea, R.id.iv_goodcar);
        Activity cart = follow(tea);
        assertEquals("¥24.90", ((TextView) cart.findViewById(R.id.tv_allprice)).getText().toString());
    }

    @Test
    public void anOrderNeedsAWholeAddressAndStaysUnpaidUntilCancelled() {
        Map<String, Object> me = signedIn("13800000002", "Bob");
        server.store.insert("mall_cart", Store.row("uid", me.get("uid"), "goods_id", "1", "spec_id", "1", "goods_num", 2));
        Activity cart = mallPage(2);
        tap(cart, R.id.tv_compelte);
        SettlementActivity checkout = (SettlementActivity) follow(cart);
        checkout.tvPay.performClick();
        assertEquals("请选择收货地址~", toast());

        tap(checkout, R.id.rl_useraddressinfo);
        Activity list = follow(checkout);
        tap(list, R.id.tv_addaddress);
        Activity edit = follow(list);
        type(edit, R.id.et_phone, "13800000002");
        type(edit, R.id.et_detailedaddress, "西湖路1号2单元");
        tap(edit, R.id.ll_toprivince);
        Activity city = follow(follow(edit), "浙江省");
        tapText(follow(city, "杭州市").getWindow().getDecorView(), "上城区");
        tap(edit, R.id.tv_compelt);
        assertEquals("请填写收货人~", toast());
        type(edit, R.id.et_name, "Bob");
        tap(edit, R.id.tv_compelt);
        assertEquals("33_3301_330102", server.store.find("mall_address", "uid", me.get("uid")).get("code"));

        tap(checkout, R.id.rl_useraddressinfo);
        Intent pick = shadowOf(checkout).peekNextStartedActivityForResult().intent;
        Activity picker = follow(checkout);
        tapText(picker.getWindow().getDecorView(), "Bob");
        shadowOf(checkout).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
        checkout.tvPay.performClick();
        settle();
        assertEquals(PayDemoActivity.class, follow(checkout).getClass());
        Map<String, Object> order = server.store.find("mall_order", "uid", me.get("uid"));
        assertEquals("1", order.get("order_status"));
        assertEquals("45.80", order.get("order_amount"));
        assertEquals(0, server.store.where("mall_cart", "uid", me.get("uid")).size());

        Activity orders = open(MyOrderActivity.class);
        tapText(orders.getWindow().getDecorView(), "取消订单");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("0", order.get("order_status"));
    }

    /** The mall on one of its pages (2 the cart, 3 my own page). */
    private static Activity mallPage(int index) {
        return open(GoodsHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsHomeActivity.class)
                .putExtra("index", index));
    }

    /** Taps what shows the text, and opens the screen that the tap started. */
    private static Activity follow(Activity from, String text) {
        tapText(from.getWindow().getDecorView(), text);
        return follow(from);
    }

    /** In the goods' screen: add to cart, and confirm the first spec in the spec sheet. */
    private static void joinCart(Activity goods) {
        tap(goods, R.id.ll_joincar);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull(sheet);
        sheet.findViewById(R.id.pop_commit).performClick();
        settle();
    }
}
