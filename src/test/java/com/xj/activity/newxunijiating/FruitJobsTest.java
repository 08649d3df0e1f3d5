package com.xj.activity.newxunijiating;

import static org.junit.Assert.assertTrue;

import com.xj.activity.newactivity20160315.HuodongActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.message.WeTogetherActivity;

import org.junit.Test;

import java.util.Map;

public class FruitJobsTest extends FindTest {

    @Test
    public void theHappinessFruitListWeTogetherAndTheEventsShowWhatTheServerKeeps() {
        signedIn("13800000001", "阿明").put("xingfuguo", 3);
        Map<String, Object> rich = member("13800000002", "小红", "杭州");
        rich.put("xingfuguo", 9);
        XingfuguoActivity fruit = open(XingfuguoActivity.class);
        assertTrue(shows(fruit, "小红"));
        assertTrue(shows(fruit, "拥有9个幸福果"));
        assertTrue(shows(open(WeTogetherActivity.class), "小林和小周在一起啦"));
        HuodongActivity events = open(HuodongActivity.class);
        assertTrue(shows(events, "一起包饺子"));
        assertTrue(shows(events, "系统维护通知"));
    }
}
