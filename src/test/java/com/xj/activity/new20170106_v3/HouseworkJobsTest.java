package com.xj.activity.new20170106_v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apiserver.Store;

/** The old family home: a member arranges housework for another member of the home, who then sees it. */
public class HouseworkJobsTest extends FindTest {

    @Test
    public void houseworkIArrangeForMyFamilyReachesThem() {
        Map<String, Object> bob = member("13900000041", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000042", "Ann");
        server.store.insert("family_request", Store.row("uid", bob.get("uid"), "fid", ann.get("uid"), "relation", "1",
                "status", 1)); // Bob moved into Ann's home
        Activity arrange = open(AnpaiJiawuActivityDialog.class, new Intent(RuntimeEnvironment.getApplication(),
                AnpaiJiawuActivityDialog.class).putExtra("data0", String.valueOf(bob.get("uid"))));
        View decor = arrange.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        RecyclerView tasks = ((PullToRefreshRecyclerView) arrange.findViewById(R.id.list)).getRefreshableView();
        tasks.getChildAt(0).performClick();
        tap(arrange, R.id.submit);
        assertEquals("1", server.store.find("villa_housework", "house_uid", bob.get("uid")).get("task_id"));

        signInAs(bob);
        Activity mine = open(ZuojiawushiActivityDialog.class);
        assertNotNull(showing(mine.getWindow().getDecorView(), "洗碗"));
    }

    @Test
    public void aMemberWhoVisitedMyVillaIsAmongMyRecentVisitors() {
        Map<String, Object> ann = member("13900000043", "Ann", "杭州");
        Map<String, Object> bob = signedIn("13900000044", "Bob");
        open(com.xj.villa.HisVillaActivity.class, new Intent(RuntimeEnvironment.getApplication(), com.xj.villa.HisVillaActivity.class)
                .putExtra("data0", String.valueOf(ann.get("uid"))));
        signInAs(ann);
        Activity visitors = open(NewFangkeActivityDialog.class);
        View decor = visitors.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        assertEquals(1, ((RecyclerView) visitors.findViewById(R.id.Recy_list)).getAdapter().getItemCount());
        assertNotNull(showing(decor, "Bob(女)"));
    }
}
