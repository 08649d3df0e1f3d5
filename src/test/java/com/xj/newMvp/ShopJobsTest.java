package com.xj.newMvp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A shop owner's shop: its income withdrawn to Alipay, never above it. */
public class ShopJobsTest extends AppTest {

    @Test
    public void theShopsIncomeIsWithdrawnButNotAboveIt() {
        Map<String, Object> me = signedIn("13800000021", "Eve");
        me.put("is_boos", "1"); // as opening a shop (paid) would
        me.put("user_money", "50.00"); // as sales would
        GoodsHomeActivity home = open(GoodsHomeActivity.class);
        tapText(home.getWindow().getDecorView(), "我的店");
        assertEquals("50.00", ((TextView) home.findViewById(R.id.tv_usermoney)).getText().toString());
        tap(home, R.id.tv_withdrawals);
        Activity withdraw = follow(home);
        tap(withdraw, R.id.rl_toalipay);
        Activity alipay = follow(withdraw);
        type(alipay, R.id.tv_alipayaccount, "eve@example.com");
        tap(alipay, R.id.tv_sure);
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.dialog_sure).performClick();
        settle();
        Activity apply = follow(alipay);
        type(apply, R.id.et_alipaymoney, "80");
        type(apply, R.id.tv_password, "123456");
        tap(apply, R.id.tv_sure);
        assertEquals("提现金额不能大于最大金额...", toast());

        type(apply, R.id.et_alipaymoney, "30");
        tap(apply, R.id.tv_sure);
        assertEquals("20.00", me.get("user_money"));
        assertEquals("eve@example.com", server.store.find("mall_withdrawal", "uid", me.get("uid")).get("account"));
        assertEquals(ApplicationCashActivity.class, follow(apply).getClass());
    }
}
