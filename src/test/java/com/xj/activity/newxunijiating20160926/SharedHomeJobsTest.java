/*
 * Opens the home that two members share through its detail screens, passing the uids as the data0
 * and data1 extras. One test answers the hall's question and checks both the reply shown and the
 * stored option. The other opens a home for an unknown uid and checks that the follow tap only
 * shows a toast.
 */
package com.xj.activity.newxunijiating20160926;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.villa.VillaJobsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The old home two members share: its rooms' questions, each answered once. */
public class SharedHomeJobsTest extends FindTest {

    @Test
    public void inTheHomeWeShareIAnswerTheHallsQuestion() {
        Map<String, Object> bob = member("13900000051", "Bob", "杭州");
        Map<String, Object> ann = signedIn("13900000052", "Ann");
        movedIn(ann, bob); // Ann moved into Bob's home
        Activity home = open(HerAndMeFamillyDetailActivity2.class, new Intent(RuntimeEnvironment.getApplication(),
                HerAndMeFamillyDetailActivity2.class).putExtra("data0", String.valueOf(bob.get("uid")))
                .putExtra("data1", String.valueOf(ann.get("uid"))));
        View decor = home.getWindow().getDecorView();
        // The title is built from the host's name, Bob.
        assertNotNull(showing(decor, "我和Bob的家"));
        assertNotNull(showing(decor, "周末我们一起做什么？"));
        tap(home, R.id.jd_layout);
        // Laying out the screen gives the RecyclerView its children, so getChildAt(0) finds the
        // first option.
        VillaJobsTest.layOut(home);
        RecyclerView options = ((PullToRefreshRecyclerView) home.findViewById(R.id.recyclerView)).getRefreshableView();
        options.getChildAt(0).performClick();
        settle();
        assertEquals("好呀，我来准备爆米花", ((TextView) home.findViewById(R.id.replyTv)).getText().toString());
        // Choosing the first option stores option "1" under Ann's uid.
        assertEquals("1", server.store.find("villa_room_answer", "uid", ann.get("uid")).get("option"));
    }

    @Test
    public void aHomeThatDidNotLoadTakesTheFollowTapWithoutClosing() {
        Map<String, Object> ann = signedIn("13900000053", "Ann");
        Activity home = open(TarenFamillyDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TarenFamillyDetailActivity.class).putExtra("data0", "999999").putExtra("data1", String.valueOf(ann.get("uid"))));
        // 999999 matches no member, so the home never loads, and the follow tap must answer with
        // the data-error toast.
        tap(home, R.id.guanzhuTv);
        assertEquals("数据异常,请重新进入该页", toast());
    }
}
