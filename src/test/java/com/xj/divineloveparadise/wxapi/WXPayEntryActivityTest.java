/*
 * Sends pay results in through the WeChat SDK's own message channel and checks what
 * WXPayEntryActivity does with each one. It checks the isfaild extra in the result, that the
 * activity finishes, and the event it posts on the io.rong bus. A Payer is registered around each
 * test and records those events in the order they arrive.
 */
package com.xj.divineloveparadise.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.xj.event.WechatPayFailEvent;
import com.xj.event.WechatPaySuccessEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat hands its pay result to WXPayEntryActivity, which passes it on to the paying screen. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** What the paying screen hears on the io.rong bus. */
    public static class Payer {
        /**
         * Both event types go into one list, so their order across several deliveries is kept.
         */
        final List<Object> events = new ArrayList<>();

        public void onEvent(WechatPaySuccessEvent event) {
            events.add(event);
        }

        public void onEvent(WechatPayFailEvent event) {
            events.add(event);
        }
    }

    private final Payer payer = new Payer();

    /**
     * Registered before every test and unregistered after it, so no Payer keeps hearing events
     * from later tests.
     */
    @Before
    public void listen() {
        io.rong.eventbus.EventBus.getDefault().register(payer);
    }

    @After
    public void stopListening() {
        io.rong.eventbus.EventBus.getDefault().unregister(payer);
    }

    @Test
    public void paidReportsSuccessAndOtherwiseFailure() {
        // The three deliveries share one Payer, so events 0, 1 and 2 follow them in order. Only
        // ERR_OK gives "0" in isfaild; the cancel and failure codes give "1".
        Activity paid = deliver(BaseResp.ErrCode.ERR_OK);
        assertTrue(paid.isFinishing());
        assertEquals("0", shadowOf(paid).getResultIntent().getStringExtra("isfaild"));
        assertTrue(payer.events.get(0) instanceof WechatPaySuccessEvent);

        Activity cancelled = deliver(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("1", shadowOf(cancelled).getResultIntent().getStringExtra("isfaild"));
        Activity failed = deliver(BaseResp.ErrCode.ERR_COMM);
        assertEquals("1", shadowOf(failed).getResultIntent().getStringExtra("isfaild"));
        assertTrue(failed.isFinishing());
        assertEquals(3, payer.events.size());
        assertTrue(payer.events.get(1) instanceof WechatPayFailEvent);
        assertTrue(payer.events.get(2) instanceof WechatPayFailEvent);
    }

    /** Sends a pay response the way WeChat does (its SDK's own channel) and starts the entry screen with it. */
    private static Activity deliver(int errCode) {
        Application app = RuntimeEnvironment.getApplication();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = bundle;
        // send starts the target activity, but under Robolectric that start is only recorded. The
        // intent is therefore taken back from the application and used to build the activity.
        MMessageActV2.send(app, args);
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
        // Idling the main looper runs whatever the activity posted there, so it has happened
        // before the caller checks the events and isFinishing().
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
