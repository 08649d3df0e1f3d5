/*
 * Covers the withdrawal flow against the store: binding and removing bank cards, withdrawing part
 * of the commission and cancelling it, and the amount field's handling of a lone decimal point.
 * earner() prepares a member by setting its commission, real name and identity review on its map
 * and binding its phone through TelNumberRzActivity with a code from server.store.sendCode. The
 * tests then act through the card, withdrawal and record screens and check the mon_bank_card and
 * mon_withdrawal rows and the member's commission.
 */
package com.xj.activity.tixian;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

import apiserver.Store;

public class WithdrawJobsTest extends AppTest {

    /** A member whose gifts earned commission, with its identity card reviewed and its phone bound on the screen. */
    private Map<String, Object> earner() {
        Map<String, Object> me = signedIn("13800000007", "earner");
        me.put("commission", 100); // commission that other members' gifts made
        me.put("realname", "张三");
        me.put("idcard_status", "1"); // the reviewer passed the identity card
        TelNumberRzActivity phone = open(TelNumberRzActivity.class);
        type(phone, R.id.name, "13800000007");
        tap(phone, R.id.getcode);
        type(phone, R.id.num, server.store.sendCode("13800000007")); // the SMS that arrives
        tap(phone, R.id.submit);
        return me;
    }

    @Test
    public void bindTwoCardsAndRemoveOne() {
        earner();
        GiftXysTicActivity gift = open(GiftXysTicActivity.class);
        tap(gift, R.id.submit);
        Activity withdraw = follow(gift);
        tap(withdraw, R.id.bank_layout);
        MyCardActivity cards = (MyCardActivity) follow(withdraw);
        // Both cards go through the same screen steps. Each number is entered twice, once per
        // field, so that the two fields match.
        for (String no : new String[]{"6222000011112222", "6222000033334444"}) {
            tap(cards, R.id.tv_titlebar_right);
            Activity bind = follow(cards);
            type(bind, R.id.num, no);
            type(bind, R.id.num2, no);
            type(bind, R.id.bank_item_name, "支行");
            type(bind, R.id.password, "pass1234");
            tap(bind, R.id.bank_layout);
            // Confirms the bank picker at its starting choice by finding the button by its text.
            button(ShadowDialog.getLatestDialog(), "确定").performClick();
            tap(bind, R.id.place_layout);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
            tap(bind, R.id.submit);
        }
        assertEquals(2, server.store.rows("mon_bank_card").size());

        cards = open(MyCardActivity.class);
        ListView list = cards.findViewById(R.id.xlistview);
        // Calls the long-click listener directly at position 1, the first card row. After the
        // dialog is confirmed, the first bound card is removed and the second remains.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        settle();
        assertEquals("6222000033334444", server.store.rows("mon_bank_card").get(0).get("bank_no"));
        assertEquals(1, server.store.rows("mon_bank_card").size());
    }

    @Test
    public void withdrawWithinTheCommissionThenCancel() {
        Map<String, Object> me = earner();
        server.store.insert("mon_bank_card", Store.row("uid", me.get("uid"), "bank_type", "1", "bank_name", "工商银行",
                "bank_no", "6222000011112222", "bank_img", ""));
        TixianActivity withdraw = open(TixianActivity.class);
        tap(withdraw, R.id.bank_layout);
        MyCardActivity cards = (MyCardActivity) follow(withdraw);
        ListView list = cards.findViewById(R.id.xlistview);
        // Position 1 picks the only inserted card for the withdrawal.
        list.performItemClick(null, 1, 0);
        settle();
        type(withdraw, R.id.price, "150");
        type(withdraw, R.id.password, "pass1234");
        type(withdraw, R.id.code, "000000");
        tap(withdraw, R.id.submit);
        // 150 is over the 100 commission and 000000 was never sent, so this request must not
        // create a row.
        assertEquals(0, server.store.rows("mon_withdrawal").size());

        type(withdraw, R.id.price, "30");
        type(withdraw, R.id.code, server.store.sendCode("13800000007"));
        tap(withdraw, R.id.submit);
        assertEquals("提现申请提交成功", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // 100 − 30 leaves 70, which the store keeps as a Double.
        assertEquals(70.0, (Double) me.get("commission"), 0);

        TixianRecordActivity records = open(TixianRecordActivity.class);
        ListView rows = records.findViewById(R.id.xlistview);
        View row = rows.getAdapter().getView(1, null, rows);
        // Position 1 is the first record row, and its submit button cancels that withdrawal once
        // the dialog is confirmed.
        row.findViewById(R.id.submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        settle();
        assertEquals(0, server.store.rows("mon_withdrawal").size());
        // Cancelling gives back the 30, so the commission returns to 100.
        assertEquals(100.0, (Double) me.get("commission"), 0);
    }

    @Test
    public void aLoneDecimalPointInTheAmountCountsAsNothing() {
        signedIn("13800000007", "earner");
        TixianActivity withdraw = open(TixianActivity.class);
        type(withdraw, R.id.price, ".");
        // A lone "." is read as zero in the amount shown in num.
        assertEquals("0元", ((TextView) withdraw.findViewById(R.id.num)).getText().toString());
    }

    /**
     * Returns the first view in the dialog whose text contains the given text, ignoring case, as
     * findViewsWithText matches. With no match, get(0) throws and the test fails.
     */
    private static Button button(Dialog d, String text) {
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return (Button) found.get(0);
    }
}
