/*
 * Drives the wallet's coin screens end to end. The member map returned by signedIn is edited
 * directly, and the screens are expected to show and change those same values, so the coin balance
 * is read back from that map. The exchange tests use RechangeHbActivity's amount field and submit
 * button. The top-up test walks from the villa through TopUpActivity and the pay-type screen to
 * the start of PayDemoActivity, then checks the stored order.
 */
package com.xj.activity.newactivity20160315;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.activity.tab4.huobi.RechangeHbActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.main.MainActivity;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

public class WalletJobsTest extends AppTest {

    @Test
    public void exchangeCoinsForDiamondsButNoMoreThanHeld() {
        Map<String, Object> me = signedIn("13800000005", "coins");
        me.put("coin", 5); // coins that only a payment puts on an account
        MyQianbaoActivity wallet = open(MyQianbaoActivity.class);
        // A balance of 5 renders as "5.0C币", so the wallet shows the balance as a decimal followed
        // by the unit.
        assertEquals("5.0C币", ((TextView) wallet.findViewById(R.id.cb_tv)).getText().toString());

        RechangeHbActivity exchange = open(RechangeHbActivity.class);
        // 6 is one more than the 5 held, so this submit must be refused with a toast and take no
        // coins.
        type(exchange, R.id.name, "6");
        tap(exchange, R.id.submit);
        assertEquals("兑换余额不足", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        type(exchange, R.id.name, "3");
        tap(exchange, R.id.submit);
        // 5 held minus 3 exchanged leaves 2.0; the map now holds a Double, which the cast
        // requires.
        assertEquals(2.0, (Double) me.get("coin"), 0);
        // 3 coins show as 30.0 in the zs field, so each coin gives ten.
        assertEquals("30.0", ((TextView) exchange.findViewById(R.id.zs)).getText().toString());
    }

    @Test
    public void aDecimalPointAloneIsNoAmountToExchangeYet() {
        Map<String, Object> me = signedIn("13800000007", "point");
        me.put("coin", 5);
        RechangeHbActivity exchange = open(RechangeHbActivity.class);
        type(exchange, R.id.name, ".");
        // A lone point previews as 0.0 instead of failing to parse.
        assertEquals("0.0", ((TextView) exchange.findViewById(R.id.number)).getText().toString());
        tap(exchange, R.id.submit);
        assertEquals("请输入兑换数量", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void topUpCoinsFromTheStartUpToAnUnpaidOrder() {
        Map<String, Object> me = signedIn("13800000006", "topup");
        Activity wallet = follow(tapped(myVilla(), R.id.tv_villa_top_coin));
        TopUpActivity topUp = (TopUpActivity) follow(tapped(wallet, R.id.cz_bt));
        ListView list = topUp.findViewById(R.id.listView);
        // Position 1 is the package that the pay-type screen prices at ¥30.0 below.
        list.performItemClick(null, 1, 1);
        ((CheckBox) topUp.findViewById(R.id.ckbox)).setChecked(true);
        Activity payType = follow(tapped(topUp, R.id.submit));
        assertEquals("¥30.0", ((TextView) payType.findViewById(R.id.tv_payprice)).getText().toString());
        Intent pay = shadowOf(tapped(payType, R.id.tv_paysubmit)).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), pay.getComponent().getClassName());
        Map<String, Object> order = server.store.find("mon_topup_order", "uid", me.get("uid"));
        // The ¥30.0 package is stored as cc 300 with status "0" and pay type alipay, and its order
        // number is the one handed to the pay screen.
        assertEquals(Arrays.asList(order.get("order_num"), 300L, "0", "alipay"), Arrays.asList(pay.getStringExtra("orderNumber"),
                order.get("cc"), order.get("status"), order.get("pay_type")));
        // While the order is unpaid, no coin field is written to the member.
        assertEquals(null, me.get("coin"));
    }

    /** The member's villa, from the Mine tab of the main screen. */
    public static Activity myVilla() {
        // Opens the main screen, switches to the tab5 layout, and returns the activity started
        // from the villa entry; HousingJobsTest starts its Zhizunbao flows from here too.
        MainActivity main = mainScreen();
        tap(main, R.id.tab5_layout);
        return follow(tapped(main, R.id.ll_xuni_home_mine));
    }
}
