/*
 * Takes a member through buying VIP up to the payment handoff, then checks that a paid VIP order
 * hides a course's purchase bar. Submitting on the pay screen creates the mon_vip_order row with
 * status "0", and that row's id reaches PayDemoActivity as orderNumber. The test then sets the
 * status to "1" itself before it opens course "3".
 */
package com.welnobex.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.welnobex.ui.course.CourseDetailsActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;

import java.util.List;
import java.util.Map;

public class VipJobsTest extends AppTest {

    @Test
    public void buyVipUpToPaymentThenThePerksFollowThePaidOrder() {
        signedIn("13800000001", "vip");
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken(); // as MainActivity does at the start
        VipHomeActivity home = open(VipHomeActivity.class);
        // The price text only has to contain 99, so any sign or format around the number passes.
        assertTrue(((TextView) home.findViewById(R.id.tv_price)).getText().toString().contains("99"));
        tap(home, R.id.tv_pay);
        Activity pay = follow(home);
        tap(pay, R.id.tv_submit);

        List<Map<String, Object>> orders = server.store.rows("mon_vip_order");
        assertEquals(1, orders.size());
        assertEquals("0", orders.get(0).get("status"));
        Intent alipay = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), alipay.getComponent().getClassName());
        // The store's order id must equal the orderNumber extra, which ties the handoff to that
        // row.
        assertEquals(orders.get(0).get("id"), alipay.getStringExtra("orderNumber"));

        orders.get(0).put("status", "1"); // the payment, which only a test makes here
        Intent course = new Intent(home, CourseDetailsActivity.class).putExtra("id", "3");
        CourseDetailsActivity details = open(CourseDetailsActivity.class, course);
        // pay_layout is gone because the member's VIP order now counts as paid.
        assertEquals(View.GONE, details.findViewById(R.id.pay_layout).getVisibility());
    }
}
