/*
 * Checks that the daily sign-in row on LZuanshiActivity pays 5 diamonds once per day, and that the
 * server refuses a second claim, not only the screen.
 */
package com.xj.activity.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

public class DiamondJobsTest extends FindTest {

    /** The daily sign-in is row 4 of the task list (row 0 is the list's header). */
    static final int DAILY = 4;

    @Test
    public void theDailyDiamondsComeOnceAndASecondClaimThatDayIsRefused() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        LZuanshiActivity screen = open(LZuanshiActivity.class);
        // This screen is opened before any claim, so its button still offers the reward and the
        // second tap reaches the server.
        LZuanshiActivity other = open(LZuanshiActivity.class);
        assertTrue(shows(screen, "每日签到"));

        tapInRow(screen, R.id.xlistview, DAILY, R.id.btn);
        assertEquals("5", String.valueOf(me.get("diamond")));
        tapInRow(other, R.id.xlistview, DAILY, R.id.btn);
        assertEquals("5", String.valueOf(me.get("diamond")));
        assertEquals(1, server.store.where("find_claim", "uid", me.get("uid")).size());

        // A screen opened after the claim has to show the claimed state.
        assertTrue(shows(open(LZuanshiActivity.class), "已领取"));
    }
}
