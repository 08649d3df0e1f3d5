package com.xj.newMvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.xj.activity.newxunijiating.GuanzhuwoActivity;
import com.xj.activity.tab2.GuanzhuTuijianListActivity;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import java.util.Map;

public class FollowJobsTest extends FindTest {

    @Test
    public void oneFollowsTheOtherWhoSeesAFollower() {
        Map<String, Object> me = signedIn("13800000001", "阿明");
        Map<String, Object> red = member("13800000002", "小红", "杭州");
        FindManActivity find = open(FindManActivity.class);
        tap(find, R.id.listbt_5);
        Activity suggested = follow(find);
        assertEquals(GuanzhuTuijianListActivity.class, suggested.getClass());
        tapInRow(suggested, R.id.xlistview, 1, R.id.rtimg);
        assertEquals("关注成功", toast());
        assertEquals(1, server.store.where("follow", "uid", me.get("uid")).size());

        assertTrue(shows(open(MyFollowActivity.class), "小红"));
        assertTrue(shows(open(com.xj.activity.newxunijiating.MyguanzhuActivity.class), "小红"));
        assertTrue(shows(open(com.xj.activity.tab2.GuanzhuListActivity.class), "小红"));

        signInAs(red);
        FindManActivity hers = open(FindManActivity.class);
        tap(hers, R.id.listbt_gzwdlj);
        Activity fans = follow(hers);
        assertEquals(GuanzhuwoActivity.class, fans.getClass());
        assertTrue(shows(fans, "阿明"));
    }
}
