package com.xj.activity.newactivity20160315;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.activity.tab4.huobi.RechangeHbActivity;
import com.xj.activity.tab4.huobi.TopUpActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class WalletJobsTest extends AppTest {

    @Test
    public void exchangeCoinsForDiamondsButNoMoreThanHeld() {
        Map<String, Object> me = signedIn("13800000005", "coins");
        me.put("coin", 5); // coins that only a payment puts on an account
        MyQianbaoActivity wallet = open(MyQianbaoActivity.class);
        assertEquals("5.0C币", ((TextView) wallet.findViewById(R.id.cb_tv)).getText().toString());

        RechangeHbActivity exchange = open(RechangeHbActivity.class);
        type(exchange, R.id.name, "6");
        tap(exchange, R.id.submit);
        assertEquals("兑换余额不足", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        type(exchange, R.id.name, "3");
        tap(exchange, R.id.submit);
        assertEquals(2.0, (Double) me.get("coin"), 0);
        assertEquals("30.0", ((TextView) exchange.findViewById(R.id.zs)).getText().toString());
    }

    @Test
    public void topUpCoinsUpToPayment() {
        Map<String, Object> me = signedIn("13800000006", "topup");
        MyQianbaoActivity wallet = open(MyQianbaoActivity.class);
        tap(wallet, R.id.cz_bt);
        TopUpActivity topUp = (TopUpActivity) follow(wallet);
        ListView list = topUp.findViewById(R.id.listView);
        list.performItemClick(null, 1, 1);
        ((CheckBox) topUp.findViewById(R.id.ckbox)).setChecked(true);
        tap(topUp, R.id.submit);
        Activity payType = follow(topUp);
        assertEquals("¥30.0", ((TextView) payType.findViewById(R.id.tv_payprice)).getText().toString());
        tap(payType, R.id.tv_paysubmit);
        assertEquals(PayDemoActivity.class.getName(), shadowOf(payType).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, me.get("coin"));
    }
}
