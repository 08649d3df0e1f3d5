/*
 * Follows a listener's service package from its deposit to publication on the test server.
 * Choosing WeChat or Alipay for the deposit fills a lis_bond row's platform, kind and price, and
 * the settings keep showing "去开通" until that row's status becomes 1. Once the deposit is paid, a
 * package is filled in through the edit and publish screens, and it then lists on the listener's
 * BrowseActivity page. The duration and price on the publish screen come back from their own input
 * screens as activity results. Further tests edit a text package's price, pay a deposit from a
 * large enough balance, and change a call package's title while keeping its type.
 */
package com.valnevan.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.allen.library.SuperTextView;
import com.galralix.activity.ChatJobsTest;
import com.galralix.activity.QtzszActivity;
import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import apiserver.Store;

/** A listener's service package: its deposit first, unpaid until paid; then published on its page. */
public class PublishPackageJobsTest extends AppTest {

    @Test
    public void aPackageIsPublishedOnceItsDepositIsPaid() {
        Map<String, Object> me = signedIn("13800000031", "小冬");
        // The member map returned by signedIn is edited in place before any screen opens, turning
        // this member into a listener with one topic.
        me.put("listener", "1");
        me.put("conversation", "失眠|");
        // A listener details row with status 1 and its text and call prices, stored as JSON
        // strings, is in place before the settings screen loads.
        server.store.insert("lis_details", Store.row("uid", me.get("uid"), "status", 1,
                "writemeal", "{\"writeone\":\"5\"}", "voicemeal", "{\"voiceone\":\"1\",\"voicetwo\":\"15\"}"));

        Activity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        tapText(main.getWindow().getDecorView(), "倾听者设置");
        Activity settings = follow(main);
        assertEquals("去开通", ((SuperTextView) settings.findViewById(R.id.tv_tcfw)).getRightString());
        tap(settings, R.id.tv_tcfw);
        Activity kinds = follow(settings);
        // Each switch must be visible before it is clicked; after the loop both the text and the
        // call kinds are on.
        for (int row : new int[]{R.id.stv_tv_wztc, R.id.stv_tv_thtc}) { // the text package on, and the call package
            Switch on = find(kinds.findViewById(row), Switch.class);
            assertTrue(on.isShown());
            on.performClick();
        }
        tapText(kinds.getWindow().getDecorView(), "下一步");
        Activity deposit = follow(kinds);
        tap(deposit, R.id.tv_wxpay);
        tap(deposit, R.id.tv_submit);
        assertNull(toast()); // the WeChat prepay answered: WeChat Pay itself is not here
        // The assertions after the Alipay submit read this same map, so they see the row as the
        // second submit left it: it is reused, not duplicated.
        Map<String, Object> bond = server.store.find("lis_bond", "uid", me.get("uid"));
        assertEquals("1", bond.get("payplatform"));
        assertEquals(7, bond.get("mealtype")); // the deposit for text and call packages
        tap(deposit, R.id.tv_alipay);
        tap(deposit, R.id.tv_submit);
        // After Alipay the row holds price "100" and status 0, and the deposit screen starts
        // PayDemoActivity.
        assertEquals("100", bond.get("price"));
        assertEquals(0, bond.get("status"));
        assertEquals(PayDemoActivity.class.getName(), shadowOf(deposit).getNextStartedActivity().getComponent().getClassName());
        // the payment stand-in answers unpaid: the package service stays closed
        settings = open(QtzszActivity.class);
        // Reopened while the row's status is still 0, the settings keep reading "去开通".
        assertEquals("去开通", ((SuperTextView) settings.findViewById(R.id.tv_tcfw)).getRightString());

        bond.put("status", 1); // behind payment
        settings = open(QtzszActivity.class);
        // With status 1 the reopened settings read "已开通", and the same row now leads to the edit
        // screen.
        assertEquals("已开通", ((SuperTextView) settings.findViewById(R.id.tv_tcfw)).getRightString());
        tap(settings, R.id.tv_tcfw);
        Activity edit = follow(settings);
        tapText(edit.getWindow().getDecorView(), "完善套餐信息");
        Activity publish = follow(edit);
        type(publish, R.id.et_tc_name, "睡个好觉套餐");
        // new char[12] gives twelve NUL characters, and each one is replaced by the sentence, so
        // the summary is that sentence written twelve times.
        type(publish, R.id.et_tc_jianjie, new String(new char[12]).replace("\0", "每晚陪你聊聊入睡前的烦恼。"));
        tap(publish, R.id.tc_fenlei);
        View kindsShown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Called for its effect on the popup list only; the third kind row is then clicked and
        // confirmed with tv_tcfl_sure.
        ListenerJobsTest.rows(kindsShown.findViewById(R.id.rv_tc_fenlei));
        ((android.view.ViewGroup) kindsShown.findViewById(R.id.rv_tc_fenlei)).getChildAt(2).performClick();
        kindsShown.findViewById(R.id.tv_tcfl_sure).performClick();
        // The duration 60 and the price 30 are each entered on their own screen through answer.
        answer(publish, R.id.tc_fusc, "60");
        answer(publish, R.id.tc_fujg, "30");
        tap(publish, R.id.btn_commit);
        assertEquals("提交成功，系统将在24小时完成审核", toast());

        // The page is opened straight from the uid extra, and its service list must include the
        // package just submitted.
        Activity page = open(BrowseActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class)
                .putExtra("uid", String.valueOf(me.get("uid"))));
        List<String> services = ListenerJobsTest.rows(page.findViewById(R.id.rv_service));
        assertTrue(services.toString(), services.contains("睡个好觉套餐"));
    }

    @Test
    public void aListenerEditsItsTextPackageAndItsPageShowsTheNewPrice() throws Exception {
        Map<String, Object> listener = server.store.find("member", "uid", "102");
        // behind payment: 晚风's deposit for text packages
        server.store.insert("lis_bond", Store.row("uid", "102", "mealtype", 4, "price", "50", "status", 1, "orderid", "B900001"));
        // Listener 102 already exists in the store; with a paid deposit of kind 4 the settings
        // open the edit screen, whose week package price field shows the current "50".
        Activity edit = packageEditScreen(listener);
        assertEquals("50", ((EditText) edit.findViewById(R.id.et_yztc_price)).getText().toString());
        type(edit, R.id.et_yztc_price, "58");
        tap(edit, R.id.btn_save);
        // Saving must write "58" as the jiage of the lis_meal row titled "一周套餐".
        assertEquals("58", server.store.find("lis_meal", "title", "一周套餐").get("jiage"));

        // a member opens 晚风's page from the chat
        Map<String, Object> me = signedIn("13800000032", "小春");
        // The chat side is signed in as the new member before that member's home list is opened.
        ChatJobsTest.signedInAs(server.store, me);
        Activity chat = ChatJobsTest.chat(ListenerJobsTest.tapRow(ListenerJobsTest.home(), R.id.rv, "晚风"));
        ChatJobsTest.menu(chat, "拜访TA家");
        List<String> services = ListenerJobsTest.rows(follow(chat).findViewById(R.id.rv_service));
        // The listener's page must list both the package title and its new price "58".
        assertTrue(services.toString(), services.contains("一周套餐") && services.contains("58"));
    }

    @Test
    public void aListenerWithEnoughMoneyMayPayTheDepositFromItsBalance() {
        Map<String, Object> me = signedIn("13800000033", "小夏");
        me.put("listener", "1");
        me.put("money", "500");
        Activity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        tapText(main.getWindow().getDecorView(), "倾听者设置");
        Activity settings = follow(main);
        tap(settings, R.id.tv_tcfw);
        Activity kinds = follow(settings);
        find(kinds.findViewById(R.id.stv_tv_wztc), Switch.class).performClick();
        tapText(kinds.getWindow().getDecorView(), "下一步");
        Activity deposit = follow(kinds);
        Switch balance = find(deposit.findViewById(R.id.tv_balance), Switch.class);
        // Settling runs the pending work, so isChecked reflects the screen's answer to the click.
        balance.performClick();
        settle();
        assertTrue(balance.isChecked()); // 500 covers the deposit: no "余额不足"
    }

    @Test
    public void theEditScreenClosesOnceTheNewPriceIsSaved() {
        Map<String, Object> listener = server.store.find("member", "uid", "102");
        server.store.insert("lis_bond", Store.row("uid", "102", "mealtype", 4, "price", "50", "status", 1, "orderid", "B900001"));
        Activity edit = packageEditScreen(listener);
        type(edit, R.id.et_yztc_price, "58");
        tap(edit, R.id.btn_save);
        assertEquals("提交成功", toast());
        // After "提交成功" the edit screen must have called finish.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aCallPackageEditedWithoutPickingItsKindAgainKeepsItsKind() {
        Map<String, Object> listener = server.store.find("member", "uid", "102");
        server.store.insert("lis_bond", Store.row("uid", "102", "mealtype", 5, "price", "50", "status", 1, "orderid", "B900002"));
        // The existing call package has type "2" and fenlei "2"; the edit below changes only the
        // title, and this map is checked directly afterwards.
        Map<String, Object> meal = Store.row("uid", "102", "kind", "dz", "fenlei", "2", "type", "2", "name", "脱单挽回", "status", 1,
                "title", "夜聊套餐", "jianjie", new String(new char[12]).replace("\0", "每晚陪你聊聊入睡前的烦恼。"),
                "shichang", "30", "jiage", "20", "num", "1");
        server.store.insert("lis_meal", meal);
        Activity edit = packageEditScreen(listener);
        // Tapping "夜聊套餐" in the call package list opens the publish form for that package.
        Activity publish = follow(ListenerJobsTest.tapRow(edit, R.id.rv_call_phone, "夜聊套餐"));
        type(publish, R.id.et_tc_name, "深夜谈心套餐");
        tap(publish, R.id.btn_commit);
        assertEquals("提交成功，系统将在24小时完成审核", toast());
        // The map inserted above is checked, so the new title and the unchanged type "2" must both
        // be written into that row.
        assertEquals("深夜谈心套餐", meal.get("title"));
        assertEquals("2", meal.get("type"));
    }

    /** Signs the listener in and opens its package edit screen from its settings on the Mine tab. */
    Activity packageEditScreen(Map<String, Object> listener) {
        ChatJobsTest.signedInAs(server.store, listener);
        FragmentActivity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        // ll_qtz_setting_mine opens the listener settings, and with a paid deposit tv_tcfw there
        // leads to the package edit screen.
        tap(main, R.id.ll_qtz_setting_mine);
        Activity settings = follow(main);
        tap(settings, R.id.tv_tcfw);
        Activity edit = follow(settings);
        return edit;
    }

    /** Opens the input screen behind the row, types the value, confirms, and hands the result back. */
    static void answer(Activity form, int row, String value) {
        tap(form, row);
        // The row starts its input screen for a result, so the intent is taken from the pending
        // start-for-result.
        Intent asked = shadowOf(form).getNextStartedActivityForResult().intent;
        // The intent's class picks the screen to build: PackagePayTimeActivity for the duration
        // row, and PackagePayPriceActivity for any other class.
        Class<? extends Activity> screen = PackagePayTimeActivity.class.getName().equals(asked.getComponent().getClassName())
                ? PackagePayTimeActivity.class : PackagePayPriceActivity.class;
        Activity input = open(screen, asked);
        type(input, R.id.et_tc_name, value);
        tap(input, R.id.title_right_tv);
        // The input screen's result code and intent are delivered back to the form as if it had
        // finished, and settling then lets the form update.
        shadowOf(form).receiveResult(asked, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        settle();
    }
}
