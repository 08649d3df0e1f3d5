package com.xj.activity.new20170106_v3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.find.DynamicActivity;
import com.xj.mvp.view.activity.DyjHouseActivityV2;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import apiserver.Store;

/** The old family home's detail, reached from a pet adopted in the community feed: its rooms and a member's floor. */
public class OldHomeJobsTest extends FindTest {

    @Test
    public void aPetAdoptedInTheFeedLeadsIntoMyOldHomeItsRoomsAndTheFloorOfTheMemberWhoMovedIn() {
        Map<String, Object> ann = member("13900000051", "Ann", "杭州");
        Map<String, Object> bob = signedIn("13900000052", "Bob");
        bob.put("gender", 1); // as registering gives every member; Ann's close-friends drawer shows it
        server.store.insert("family_request", Store.row("uid", bob.get("uid"), "fid", ann.get("uid"), "relation", "1",
                "status", 1)); // Bob moved into Ann's home
        String uid = String.valueOf(bob.get("uid"));
        CommonUtil.saveHourseId(RuntimeEnvironment.getApplication(), uid);
        DyjHouseActivityV2 island = open(DyjHouseActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                DyjHouseActivityV2.class).putExtra("data0", "4").putExtra("data1", uid));
        tap(island, R.id.bt_ly);
        tapInDialog(R.id.dialog_ct, null);
        tapInDialog(R.id.dialog_ok, null); // Bob adopts a pet

        signInAs(ann);
        DynamicActivity feed = open(DynamicActivity.class);
        tapInRow(feed, R.id.list, 0, R.id.cwlqBt);
        Activity front = follow(feed);
        assertTrue(front instanceof MyFamillyWai_v3);
        tap(front, R.id.houseImg);
        Activity home = follow(front);
        assertTrue(home instanceof FamilyDetaiActvityV3);
        ViewPager rooms = home.findViewById(R.id.viewpager);
        assertEquals("大厅", ((TextView) ((FamilyDetaiActvityV3) home).fragments.get(0).getView().findViewById(R.id.title_ct)).getText());
        rooms.setCurrentItem(5); // the floor Bob moved into, after the six rooms
        settle();
        View floor = ((FamilyDetaiActvityV3) home).fragments.get(5).getView();
        assertTrue(shows(floor, "Bob"));

        server.store.insert("wish_gift_sent", Store.row("sender", bob.get("uid"), "receiver", ann.get("uid"),
                "gift_id", "1", "num", 1, "cost", 10, "content", "", "wish_id", "", "time", Store.now())); // a rose from Bob
        floor.findViewById(R.id.right_img).performClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.dclistview);
        menu.performItemClick(menu.getAdapter().getView(3, null, menu), 3, 0); // 同居日记
        Activity diary = follow(home);
        assertTrue(diary instanceof TongjuRijiActivity);
        ((TabLayout) diary.findViewById(R.id.tabs)).getTabAt(2).select(); // 收到的贺礼
        settle();
        assertTrue(shows(diary, "送给你玫瑰×1"));
    }
}
