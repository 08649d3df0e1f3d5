/*
 * Robolectric tests that drive the listener application screen by screen and then read the test
 * server's store to check what each step saved. The main test signs in as one member and fills in
 * the application and its service settings. It then signs in as another member to find the
 * listener and place an order, and signs back in to check what the listener sees. Both tests swap
 * the static client field of MyOkHttpClient so that queued calls are answered on the main looper,
 * and the second test also makes uploads fail. Each swap is undone in a finally block.
 */
package com.zalmefen.newpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.galralix.activity.ChatJobsTest;
import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

import apiserver.Store;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Applying to become a listener: Demo Member, four steps from Home, with a photo upload; its two topics as two labels
 * and its voice signature; its two services;
 * then a second member finds it by a label of Home, writes to it and orders a chat that stays unpaid, and the listener
 * finds the message and the order.
 */
public class BecomeListenerJobsTest extends AppTest {

    @Test
    public void aMemberBecomesAListenerWithTwoServicesAndAnotherFindsItByLabelAndOrders() throws Exception {
        // The assertions after the flow read this same map again, so they check the values the
        // server wrote to this member's row.
        Map<String, Object> me = server.store.find("member", "uid", "1"); // Demo Member
        ChatJobsTest.signedInAs(server.store, me);
        // Camera and storage permissions are granted before any screen opens, so the photo step
        // below can reach the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity home = ListenerJobsTest.home();
        tap(home, R.id.tv_sqqtz);
        Activity apply = follow(home);
        tap(apply, R.id.iv_check);
        tap(apply, R.id.btn_register);
        Activity phone = follow(apply);
        tap(phone, R.id.tv_change_phone);
        Activity other = follow(phone);
        type(other, R.id.et_phone, "13800000066");
        type(other, R.id.et_pwd, "123456");
        tap(other, R.id.btn_next);
        // The typed code is refused with the verification-code toast, and the next check shows
        // that no screen was started. The flow then goes on from the phone screen with the number
        // it already had.
        assertEquals("验证码错误或已过期", toast());
        assertNull(shadowOf(other).getNextStartedActivity());
        // Next on the phone screen continues with its current number, not the rejected one.
        tap(phone, R.id.btn_next);

        Activity basic = follow(phone);
        tap(basic, R.id.tv_nickname);
        Activity name = follow(basic);
        type(name, R.id.et_nickname, "新倾听者");
        tap(name, R.id.title_right_tv);
        tap(basic, R.id.tv_info);
        Activity intro = follow(basic);
        type(intro, R.id.et_text, "愿意听你说说心事");
        tap(intro, R.id.title_right_tv);
        tap(basic, R.id.tv_date);
        // The date row opens a dialog, and its done button accepts the date it shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done_date).performClick();
        tapText(basic.getWindow().getDecorView(), "头像");
        // The head-photo row opens a chooser dialog; picking the album entry starts an intent,
        // which is read after settle.
        ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        settle();
        Intent pick = shadowOf(basic).getNextStartedActivity();
        // A small temp file is passed back as the picked image through its file URI.
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result is delivered while calls are answered on the main looper, so the upload's
        // callback has run before next is tapped.
        answeredOnTheMainThread(() -> shadowOf(basic).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo))));
        tap(basic, R.id.tv_next);

        Activity experience = follow(basic);
        ListenerJobsTest.tapRow(experience, R.id.rv_family, "未婚");
        ListenerJobsTest.tapRow(experience, R.id.rv_edu, "本科");
        tap(experience, R.id.tv_next);
        Activity last = follow(experience);
        // Next with no topic chosen shows the topic-label toast, and the screen stays open for the
        // choice below.
        tap(last, R.id.tv_next);
        assertEquals("请选择一个话题标签", toast());
        ((ViewGroup) last.findViewById(R.id.fl_ht)).getChildAt(1).performClick();
        ((ViewGroup) last.findViewById(R.id.fl_ht)).getChildAt(2).performClick();
        tap(last, R.id.tv_next);

        assertEquals("1", me.get("listener"));
        assertEquals("新倾听者", me.get("user_name"));
        assertEquals("情感挽回|失眠", me.get("conversation"));
        assertEquals("本科", me.get("educational_leve"));
        // The message shows the stored value if the uploaded image path lacks "/uploads/".
        assertTrue(String.valueOf(me.get("image_url")), String.valueOf(me.get("image_url")).contains("/uploads/"));

        // a member who finds it before it sets its prices chats with it without a failure
        ChatJobsTest.signedInAs(server.store, server.store.find("member", "uid", "202"));
        // Member 202 opens a chat from Home's list before any price is set. The only check is that
        // the network-failure toast is not the latest toast.
        ChatJobsTest.chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "新倾听者"));
        assertNotEquals("网络连接失败,请稍后再试", toast());
        ChatJobsTest.signedInAs(server.store, me);

        // its two services, text and voice, from Mine's listener settings
        Activity main = ListenerJobsTest.home();
        // The Mine tab holds the entry to the listener settings.
        tap(main, R.id.tab5_layout);
        tap(main, R.id.ll_qtz_setting_mine);
        Activity settings = follow(main);
        tap(settings, R.id.tv_wzfw);
        Activity text = follow(settings);
        // The 15-minute text price is set to 6 and its switch turned on; the title's right button
        // saves it.
        price(text, R.id.tv_15min_price, "6");
        ((SuperTextView) text.findViewById(R.id.tv_15min)).setSwitchIsChecked(true);
        tap(text, R.id.title_right_tv);
        tap(settings, R.id.tv_thfw);
        Activity voice = follow(settings);
        // The voice service gets a price of 2 and a time of 15 the same way.
        price(voice, R.id.tv_price, "2");
        price(voice, R.id.tv_time, "15");
        ((SuperTextView) voice.findViewById(R.id.tv_thfw)).setSwitchIsChecked(true);
        tap(voice, R.id.title_right_tv);
        // its two topics are two labels, and its voice signature bears its name
        assertEquals("2/24", ((TextView) follow(tapped(settings, R.id.tv_wdbq)).findViewById(R.id.tv_ht)).getText().toString());
        assertNotNull(ListenerJobsTest.find(follow(tapped(settings, R.id.tv_syqm)).findViewById(R.id.tv_user_info), "新倾听者"));
        List<String> listed = ListenerJobsTest.rows(ListenerJobsTest.home().findViewById(R.id.rv));
        // Home lists the listener with "￥6起", the text price of 6 set above.
        assertTrue(listed.toString(), listed.contains("新倾听者") && listed.contains("￥6起"));

        // a second member finds it by a label of Home's grid, writes to it and orders a text chat, which stays unpaid
        Map<String, Object> guest = server.store.newMember(Store.row("mobile", "13800000068", "user_name", "小访客"));
        ChatJobsTest.signedInAs(server.store, guest);
        main = ListenerJobsTest.home();
        ViewPager labels = main.findViewById(R.id.mGridViewPager);
        // Page 2 of Home's grid is the one that holds the "失眠" label.
        labels.setCurrentItem(2); // swiped to the page of the label it chose
        ListenerJobsTest.rows(labels);
        tapText(labels, "失眠");
        Activity label = follow(main);
        Activity chat = ChatJobsTest.chat(ListenerJobsTest.tapRow(label, R.id.rv, "新倾听者"));
        type(chat, R.id.rc_edit_text, "想找人聊聊");
        tap(chat, R.id.rc_send_toggle);
        tap(chat, R.id.tv_buy);
        ((DialogFragment) chat.getFragmentManager().findFragmentByTag("manage")).getDialog().findViewById(R.id.tv_buy).performClick();
        Activity pay = follow(chat);
        tap(pay, R.id.tv_submit);
        // The order is looked up by the guest's uid. Its lid must be the listener's uid and its
        // price the text price "6".
        Map<String, Object> order = server.store.find("lis_order", "uid", guest.get("uid"));
        assertEquals(me.get("uid"), order.get("lid"));
        assertEquals("6", order.get("listenerprice"));
        // Status is compared as the integer 0, the unpaid state, not as a string.
        assertEquals(0, order.get("status"));
        // Submitting starts PayDemoActivity, and the order stays at status 0.
        assertEquals(PayDemoActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        // the listener finds the message and the order
        ChatJobsTest.signedInAs(server.store, me);
        main = ListenerJobsTest.home();
        tap(main, R.id.tab_second);
        // The conversation list sits in a child fragment of the second tab's fragment, and its
        // view is the ListView read here.
        ListView talks = (ListView) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("tabFragment2")
                .getChildFragmentManager().findFragmentById(R.id.conversationlist).getView();
        assertTrue(String.valueOf(talks.getAdapter().getItem(0)).contains("想找人聊聊"));
        List<String> orders = ListenerJobsTest.rows(ListenerJobsTest.myOrders(main).findViewById(R.id.rv));
        // The listener's order list must show both the guest's name and the unpaid label.
        assertTrue(orders.toString(), orders.contains("小访客") && orders.contains("未付款"));
    }

    /** A head photo that the server fails to take (an error status) leaves the step open, its loading dialog closed. */
    @Test
    public void aHeadPhotoTheServerFailsToTakeLeavesTheStepOpen() throws Exception {
        ChatJobsTest.signedInAs(server.store, server.store.find("member", "uid", "1"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The photo step's screen is opened directly, without the earlier steps.
        Activity basic = open(StepTwoActivity.class);
        tapText(basic.getWindow().getDecorView(), "头像");
        ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        settle();
        Intent pick = shadowOf(basic).getNextStartedActivity();
        File photo = File.createTempFile("head", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The original client is kept so that the finally block can put it back.
        Field field = MyOkHttpClient.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = MyOkHttpClient.getOkHttpClient();
        // Requests whose URL contains the upload path get a 500 with an empty body without
        // reaching the server; all others proceed.
        field.set(null, client.newBuilder().addInterceptor(chain -> !chain.request().url().toString().contains("saikefileupload")
                ? chain.proceed(chain.request())
                : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(500).message("Server Error")
                        .body(ResponseBody.create(null, "")).build()).build());
        try {
            // The nested helper builds its main-looper client from the field as it stands now, so
            // the failing interceptor stays in place. That helper restores the failing client, and
            // the outer finally then restores the original.
            answeredOnTheMainThread(() -> shadowOf(basic).receiveResult(pick, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(photo))));
        } finally {
            field.set(null, client);
        }
        // The loading dialog opened for the upload must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(basic.isFinishing());
    }

    /** Taps the price row and types the price into the dialog it opens. */
    static void price(Activity a, int row, String value) {
        // The row opens a dialog with an edit field and an OK button, the latest dialog shown.
        tap(a, row);
        Dialog asked = ShadowDialog.getLatestDialog();
        ((EditText) asked.findViewById(R.id.edt)).setText(value);
        asked.findViewById(R.id.dialog_ok).performClick();
        // Settle runs any work started by saving before the caller's next tap.
        settle();
    }

    /**
     * Runs the step with the app's HTTP client answering queued calls on the main thread, as Retrofit does on a
     * device (on the JVM it answers on the client's own thread).
     */
    static void answeredOnTheMainThread(Runnable step) throws Exception {
        Field field = MyOkHttpClient.class.getDeclaredField("client");
        field.setAccessible(true);
        OkHttpClient client = MyOkHttpClient.getOkHttpClient();
        Handler main = new Handler(Looper.getMainLooper());
        // The dispatcher's executor posts each queued call to a Handler on the main looper.
        // Enqueued requests and their callbacks therefore run only when the main looper is
        // settled, with no extra thread.
        field.set(null, client.newBuilder().dispatcher(new Dispatcher(new AbstractExecutorService() {
            public void execute(Runnable r) { main.post(r); }
            // Shutdown does nothing because the posted tasks belong to the looper;
            // awaitTermination reports completion at once.
            public void shutdown() { }
            public List<Runnable> shutdownNow() { return java.util.Collections.emptyList(); }
            public boolean isShutdown() { return false; }
            public boolean isTerminated() { return false; }
            public boolean awaitTermination(long t, TimeUnit u) { return true; }
        })).build());
        try {
            step.run();
            // Settle is inside the try so the posted calls run while the swapped client is still
            // installed.
            settle();
        } finally {
            // The client is restored even if the step throws, so later code gets the original
            // dispatcher.
            field.set(null, client);
        }
    }
}
