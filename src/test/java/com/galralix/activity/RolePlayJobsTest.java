package com.galralix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galralix.fragment.ListenerJobsTest;
import com.valnevan.activity.BrowseActivity;
import com.welnobex.ui.cosplay.CosplayListActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Role play (issue 19 job 10): the role-play listeners, and asking one for role play, which needs a house first. */
public class RolePlayJobsTest extends AppTest {

    @Test
    public void roleplayListenersAreListedAndAskingNeedsAHouse() {
        signedIn("13800000061", "小雪");
        Activity roles = open(JsbyActivity.class);
        List<String> shown = ListenerJobsTest.rows(roles.findViewById(R.id.rv));
        assertTrue(shown.toString(), shown.contains("月影") && !shown.contains("听雨") && shown.contains("温柔姐姐 "));
        ListenerJobsTest.tapRow(roles, R.id.rv, "月影");
        assertNotNull(ListenerJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即开通"));

        Activity cos = open(CosplayListActivity.class);
        Activity page = follow(ListenerJobsTest.tapRow(cos, R.id.rv_content, "月影"));
        assertTrue(page instanceof BrowseActivity);
        assertEquals("103", page.getIntent().getStringExtra("uid"));
    }
}
