/*
 * Starts an Alipay request in a bare Robolectric activity and checks the toast and the dataSet
 * callback for each answer. The first answer comes from the SDK itself; later answers are posted
 * straight to the request's private handler through reflection, as its pay thread would post them.
 */
package com.xj.newMvp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Alipay's answer decides the order: resultStatus 9000 is paid, anything else is not. */
@RunWith(RobolectricTestRunner.class)
public class AlipayReqTest {

    /**
     * Set only by the dataSet override, so it records whether the request treated an answer as
     * paid.
     */
    private final boolean[] paid = new boolean[1];

    @Test
    public void onlyStatus9000CountsAsPaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlipayReq req = new AlipayReq(activity, "partner=\"1\"&out_trade_no=\"A1\"&total_fee=\"0.01\"") {
            @Override
            public void dataSet() {
                paid[0] = true;
            }
        };
        // Without the Alipay app on this machine, the SDK answers as unpaid.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            // At most 200 rounds, each advancing the main looper's clock 100 ms and sleeping 50 ms
            // of real time for the SDK's thread, until a toast appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(paid[0]);

        answer(req, "resultStatus={8000};memo={};result={}");
        assertEquals("支付结果确认中", ShadowToast.getTextOfLatestToast());
        assertFalse(paid[0]);
        answer(req, "resultStatus={9000};memo={};result={partner=\"1\"&success=\"true\"}");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(paid[0]);
    }

    /** What PayTask.pay would hand back, given to the request's own handler as its pay thread does. */
    private static void answer(AlipayReq req, String result) throws Exception {
        // mHandler is private, so reflection reaches it; the message with what 1 carries the
        // result string as obj.
        Field field = AlipayReq.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        ((Handler) field.get(req)).obtainMessage(1, result).sendToTarget();
        // Idling the main looper runs the handler, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
