/*
 * Checks how chat and top-up orders are created, shown and paid, with the server store as the
 * record. textChat builds the order extra that the payment screen ZffsActivity reads; a test
 * either reaches that screen from a chat or opens it directly with that intent. Orders go into
 * lis_order unpaid, with status 0. Paying with Alipay only starts PayDemoActivity with the order
 * id and leaves the status as it was. Paying from the balance sets status 1 and takes the price
 * from the member's money.
 */
package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.galralix.entity.CreateOrderEntity;
import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

/** Paid chat and top-up orders: real records, unpaid until paid, from the payment screen and from my orders. */
public class OrderJobsTest extends AppTest {

    /** The order the chat's order dialog hands to the payment screen: 15 minutes of text chat with 听雨. */
    static Intent textChat(String price) {
        CreateOrderEntity item = new CreateOrderEntity();
        item.listenerid = "101";
        item.mealtype = "1";
        item.price = price;
        item.meal = "15";
        return new Intent(RuntimeEnvironment.getApplication(), ZffsActivity.class).putExtra("item", item);
    }

    @Test
    public void aChatOrderStaysUnpaidAndShowsInMyOrders() throws Exception {
        ChatJobsTest.signedInAs(server.store, signedIn("13800000002", "小红"));
        Activity chat = ChatJobsTest.chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "听雨"));
        tapText(chat.getWindow().getDecorView(), "马上下单");
        ((DialogFragment) chat.getFragmentManager().findFragmentByTag("manage")).getDialog().findViewById(R.id.tv_buy).performClick();
        Activity pay = follow(chat);
        ((SuperTextView) pay.findViewById(R.id.tv_balance)).setSwitchIsChecked(true);
        settle();
        // With no money set on this member, turning the balance on is refused with this toast.
        assertEquals("余额不足，请选择其他方式支付", toast());
        tapText(pay.getWindow().getDecorView(), "支付宝");
        tapText(pay.getWindow().getDecorView(), "确认支付");

        List<Map<String, Object>> orders = server.store.rows("lis_order");
        // Confirming creates exactly one order, which holds both the price paid and the listener's
        // share and is still unpaid.
        assertEquals(1, orders.size());
        assertEquals("101", orders.get(0).get("lid"));
        assertEquals("5.15", orders.get(0).get("price"));
        assertEquals("5", orders.get(0).get("listenerprice"));
        assertEquals(0, orders.get(0).get("status"));
        Intent alipay = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), alipay.getComponent().getClassName());
        // The Alipay screen is handed the stored order id as orderNumber.
        assertEquals(orders.get(0).get("orderid"), alipay.getStringExtra("orderNumber"));

        Activity mine = ListenerJobsTest.myOrders(ListenerJobsTest.home());
        // rbtn_right switches my orders to the list that holds this unpaid chat order.
        tap(mine, R.id.rbtn_right);
        List<String> rows = ListenerJobsTest.rows(mine.findViewById(R.id.rv));
        assertTrue(rows.toString(), rows.contains("听雨") && rows.contains("未付款") && rows.contains("￥5.15"));
        RecyclerView list = mine.findViewById(R.id.rv);
        // The first row's tv_info opens the details of that order.
        list.getChildAt(0).findViewById(R.id.tv_info).performClick();
        Activity details = follow(mine);
        assertEquals("￥5.15", ((TextView) details.findViewById(R.id.tv_cost)).getText().toString());
        assertEquals("1分钟", ((SuperTextView) details.findViewById(R.id.tv_service_time)).getRightString());
        tapText(list.getChildAt(0), "付款");
        Activity payNow = follow(mine);
        assertEquals("￥5.15", ((TextView) payNow.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("时长15分钟", ((TextView) payNow.findViewById(R.id.tv_order_time)).getText().toString());
        tapText(payNow.getWindow().getDecorView(), "支付宝");
        tapText(payNow.getWindow().getDecorView(), "确认支付");
        // Paying again from my orders hands on the same order id, and the row is still unpaid
        // afterwards.
        assertEquals(orders.get(0).get("orderid"), shadowOf(payNow).getNextStartedActivity().getStringExtra("orderNumber"));
        assertEquals(0, orders.get(0).get("status"));
    }

    @Test
    public void theBalanceServesOnlyWhenItCoversThePrice() {
        Map<String, Object> me = signedIn("13800000003", "小兰");
        me.put("money", "20");
        ZffsActivity pay = open(ZffsActivity.class, textChat("5.15"));
        SuperTextView balance = pay.findViewById(R.id.tv_balance);
        balance.setSwitchIsChecked(true);
        settle();
        // Money of 20 covers the price of 5.15, so the switch stays on and the balance shows as
        // ￥20.
        assertTrue(balance.getSwitchIsChecked());
        assertEquals("￥20", balance.getRightString());
    }

    @Test
    public void theBalanceTakesThePlaceOfAPickedMethodAndTurnsOffAgain() {
        Map<String, Object> me = signedIn("13800000005", "小梅");
        me.put("money", "20");
        ZffsActivity pay = open(ZffsActivity.class, textChat("5.15"));
        tap(pay, R.id.tv_alipay);
        SuperTextView balance = pay.findViewById(R.id.tv_balance);
        balance.setSwitchIsChecked(true);
        settle();
        assertTrue(balance.getSwitchIsChecked());
        // Turning the balance on unchecks the Alipay choice that was picked before it.
        assertFalse(find(pay.findViewById(R.id.tv_alipay), android.widget.CheckBox.class).isChecked());
        balance.setSwitchIsChecked(false);
        settle();
        // The balance can be switched off again after it has replaced a method.
        assertFalse(balance.getSwitchIsChecked());
    }

    @Test
    public void theBalancePaysTheOrderFromTheWallet() {
        Map<String, Object> me = signedIn("13800000006", "小芳");
        me.put("money", "20");
        ZffsActivity pay = open(ZffsActivity.class, textChat("5.15"));
        tap(pay, R.id.tv_alipay);
        ((SuperTextView) pay.findViewById(R.id.tv_balance)).setSwitchIsChecked(true);
        settle();
        tap(pay, R.id.tv_submit);
        // A balance payment starts no outside payment screen.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        assertEquals(1, server.store.rows("lis_order").get(0).get("status"));
        // The price comes off the wallet: 20 - 5.15 = 14.85. money is read through String.valueOf
        // so that a stored string or number both parse, and the small delta absorbs floating-point
        // rounding.
        assertEquals(14.85, Double.parseDouble(String.valueOf(me.get("money"))), 0.001);
        assertEquals("支付成功", toast());
    }

    @Test
    public void aTopUpOrderHoldsTheAmountChosen() {
        signedIn("13800000004", "小青");
        YeczActivity topUp = open(YeczActivity.class);
        tap(topUp, R.id.tv_submit);
        // Submitting before an amount is picked is refused with this toast.
        assertEquals("请选择金额", toast());
        RecyclerView amounts = topUp.findViewById(R.id.rv);
        // Lays out the amount list so that its rows exist before one is tapped by child index.
        ListenerJobsTest.rows(amounts);
        amounts.getChildAt(1).findViewById(R.id.tv_label).performClick();
        tap(topUp, R.id.tv_submit);
        Map<String, Object> order = server.store.rows("lis_order").get(0);
        // The order holds the amount of the tile at index 1 as its price, with mealtype 3 for a
        // top-up and status 0 until it is paid.
        assertEquals("366", order.get("price"));
        assertEquals(3, order.get("mealtype"));
        assertEquals(0, order.get("status"));
    }
}
