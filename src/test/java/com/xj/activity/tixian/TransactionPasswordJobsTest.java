/*
 * Changes the transaction password through TixianActivity's update entry. A wrong current password
 * leaves pay_pwd unset, while the login password is accepted as the current one and lets the new
 * password be stored.
 */
package com.xj.activity.tixian;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

public class TransactionPasswordJobsTest extends AppTest {

    @Test
    public void changeTheTransactionPasswordGivingTheCurrentOne() {
        Map<String, Object> me = signedIn("13800000008", "payer");
        TixianActivity withdraw = open(TixianActivity.class);
        tap(withdraw, R.id.update);
        Activity change = follow(withdraw);
        type(change, R.id.edt_1, "wrong");
        type(change, R.id.edt_2, "654321");
        type(change, R.id.edt_3, "654321");
        tap(change, R.id.submit);
        assertEquals("当前密码错误", toast());
        // The refused attempt must not write anything to the member's pay_pwd.
        assertEquals(null, me.get("pay_pwd"));

        type(change, R.id.edt_1, "pass1234"); // until one is set, the login password is the transaction password
        tap(change, R.id.submit);
        assertEquals("654321", me.get("pay_pwd"));
    }
}
