/*
 * Walks a listener through its settings screens and the handbook, and checks what each edit writes
 * to the server store. The tests keep the member map and the lis_details row that the store hands
 * back, and read them after each step to see the values the screens saved. Screens are reached by
 * tapping visible texts or ids and following the activity each tap starts. settings() is the
 * shared route there from the main screen.
 */
package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.google.gson.Gson;
import com.galralix.fragment.ListenerJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import apiserver.Store;

/** The listener's settings and handbook. */
public class ListenerSettingsJobsTest extends AppTest {

    @Test
    public void theListenerEditsItsDataAndPricesRestsAndClosesTheRole() {
        Map<String, Object> me = signedIn("13800000041", "小夏");
        me.put("listener", "1");
        // writemeal and voicemeal start empty; the text-service save later fills writemeal with
        // JSON.
        Map<String, Object> details = server.store.insert("lis_details", Store.row("uid", me.get("uid"), "status", 1,
                "writemeal", "", "voicemeal", ""));
        Activity settings = open(QtzszActivity.class);

        tapText(settings.getWindow().getDecorView(), "其他资料");
        Activity other = follow(settings);
        // Choices are tapped by their shown text; tapRow climbs from the text to the row that
        // takes the click.
        ListenerJobsTest.tapRow(other, R.id.rv_family, "已婚");
        ListenerJobsTest.tapRow(other, R.id.rv_edu, "硕士");
        tap(other, R.id.tv_next);
        assertEquals("已婚", me.get("family_status"));
        assertEquals("硕士", me.get("educational_leve"));

        tapText(settings.getWindow().getDecorView(), "基本资料");
        Activity basic = follow(settings);
        tap(basic, R.id.tv_nickname);
        // The nickname editor is a dialog, so it is fetched as the latest dialog rather than
        // followed as an activity.
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.edt)).setText("夏至");
        name.findViewById(R.id.dialog_ok).performClick();
        // settle lets the save reach the store before the member map is read.
        settle();
        assertEquals("夏至", me.get("user_name"));

        tapText(settings.getWindow().getDecorView(), "文字服务");
        Activity text = follow(settings);
        tapText(text.getWindow().getDecorView(), "15分钟价格");
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.edt)).setText("6");
        price.findViewById(R.id.dialog_ok).performClick();
        ((SuperTextView) text.findViewById(R.id.tv_15min)).setSwitchIsChecked(true);
        tap(text, R.id.title_right_tv);
        // writemeal is stored as JSON text, so it is parsed to read the 15-minute price writeone.
        assertEquals("6", new Gson().fromJson(String.valueOf(details.get("writemeal")), Map.class).get("writeone"));
        assertEquals("1", details.get("writestatus"));

        ((SuperTextView) settings.findViewById(R.id.tv_zbjd)).setSwitchIsChecked(true);
        settle();
        // Turning the tv_zbjd switch on takes the lis_details status from 1 to 0.
        assertEquals(0, details.get("status"));

        tapText(settings.getWindow().getDecorView(), "取消倾听者");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("0", me.get("listener"));
    }

    @Test
    public void theListenerEditsTheManifestoOfItsSecondLabelAndKeepsTheFirst() {
        // Signs in as the existing member 101, whose labels are kept in its conversation field.
        ChatJobsTest.signedInAs(server.store, server.store.find("member", "uid", "101"));
        Activity settings = settings();
        tapText(settings.getWindow().getDecorView(), "我的标签");
        Activity labels = follow(settings);
        tap(labels, R.id.iv_ht_plus);
        Activity edit = follow(labels);
        ViewGroup shown = edit.findViewById(R.id.fl_label);
        List<String> before = ListenerJobsTest.rows(shown);
        tapText(shown, "失眠");
        ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "编辑宣言").performClick();
        Activity manifesto = follow(edit);
        type(manifesto, R.id.et, "睡不着时我陪你");
        tap(manifesto, R.id.title_right_tv);
        // Saving the manifesto must leave the shown labels as they were, in both order and count.
        assertEquals(before, ListenerJobsTest.rows(shown));
        tap(edit, R.id.title_right_tv);
        assertEquals("保存成功", toast());
        // split takes a regex, so the bar is escaped; a bare "|" would split between every
        // character.
        List<String> saved = Arrays.asList(String.valueOf(server.store.find("member", "uid", "101").get("conversation")).split("\\|"));
        // Three labels survive the save with 失眠 among them, so editing its manifesto neither drops
        // nor duplicates a label.
        assertEquals(3, saved.size());
        assertTrue(saved.toString(), saved.containsAll(Arrays.asList("焦虑/情绪", "失眠", "情感挽回")));
    }

    @Test
    public void aPriceOfOnlyAPointIsAskedForAgain() {
        Map<String, Object> me = signedIn("13800000043", "小暑");
        me.put("listener", "1");
        server.store.insert("lis_details", Store.row("uid", me.get("uid"), "status", 1, "writemeal", "", "voicemeal", ""));
        Activity text = open(WzfwActivity.class);
        tapText(text.getWindow().getDecorView(), "15分钟价格");
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.edt)).setText(".");
        price.findViewById(R.id.dialog_ok).performClick();
        settle();
        assertEquals("请输入价格", toast());
    }

    /** Mine's listener settings, from the main screen. */
    static Activity settings() {
        // Opens the main screen, switches to the Mine tab and taps its listener-settings tile; the
        // activity returned is the one that tile starts.
        Activity main = ListenerJobsTest.home();
        tap(main, R.id.tab5_layout);
        tap(main, R.id.ll_qtz_setting_mine);
        return follow(main);
    }

    @Test
    public void theHandbookListsItsArticlesAndOpensOne() {
        signedIn("13800000042", "小满");
        Activity handbook = open(QtzscActivity.class);
        // tapRow returns the handbook itself, so follow picks up the article that the tap started.
        Activity article = follow(ListenerJobsTest.tapRow(handbook, R.id.rv, "接单与服务规范"));
        assertEquals("接单与服务规范", ((TextView) article.findViewById(R.id.title_name)).getText().toString());
        assertEquals("订单付款后开始计时，服务结束后请提醒对方评价。",
                ((TextView) article.findViewById(R.id.tv_content)).getText().toString().trim());
    }
}
