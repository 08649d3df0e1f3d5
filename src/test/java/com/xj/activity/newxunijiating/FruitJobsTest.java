/*
 * Checks that the happiness-fruit list, the together-stories list and the events list render what
 * the server holds: a member with 9 fruits appears with that count, a story row opens its detail
 * page, and two event titles show.
 */
package com.xj.activity.newxunijiating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.message.WeTogetherActivity;

import org.junit.Test;

import java.util.Map;

public class FruitJobsTest extends FindTest {

    @Test
    public void theHappinessFruitListWeTogetherWithItsStoriesAndTheEventsShowWhatTheServerKeeps() {
        // The signed-in member holds 3 fruits, fewer than the other member's 9, whose row is
        // asserted.
        signedIn("13800000001", "阿明").put("xingfuguo", 3);
        Map<String, Object> rich = member("13800000002", "小红", "杭州");
        rich.put("xingfuguo", 9);
        XingfuguoActivity fruit = open(XingfuguoActivity.class);
        assertTrue(shows(fruit, "小红"));
        assertTrue(shows(fruit, "拥有9个幸福果"));
        WeTogetherActivity together = open(WeTogetherActivity.class);
        assertTrue(shows(together, "小林和小周在一起啦"));
        ((android.widget.ListView) together.findViewById(com.xj.divineloveparadise.R.id.xlistview)).performItemClick(null, 1, 0);
        // The expected value goes through UrlUtils.getUrl, so it follows whatever base the app
        // uses; clicking position 1 must pass the detail for id 2 as data0.
        assertEquals(com.xj.utils.UrlUtils.getUrl("?c=guide&m=welovedetail&id=2"),
                org.robolectric.Shadows.shadowOf(together).getNextStartedActivity().getStringExtra("data0"));
        HuodongActivity events = open(HuodongActivity.class);
        assertTrue(shows(events, "一起包饺子"));
        assertTrue(shows(events, "系统维护通知"));
    }
}
