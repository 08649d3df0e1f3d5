/*
 * Runs the old virtual family's house scene, DyjHouseActivityV2, against the server's tables. One
 * test adopts a pet through two dialogs and feeds it until the day's feeds run out. The other has
 * a visitor like another member's scene twice. Both build the scene intent with data0 "4" and
 * data1 the owner's uid, after saving the signed-in member's house id.
 */
package com.xj.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The old virtual family's scenes: adopting a pet and feeding it, a visitor's like. */
public class OldFamilyJobsTest extends FindTest {

    @Test
    public void aPetIAdoptGrowsWhenFedAndGivesMePointsUntilItsFeedsAreUsed() {
        Map<String, Object> ann = signedIn("13900000031", "Ann");
        String uid = String.valueOf(ann.get("uid"));
        CommonUtil.saveHourseId(RuntimeEnvironment.getApplication(), uid); // as the home page keeps the member's house
        Intent scene = new Intent(RuntimeEnvironment.getApplication(), DyjHouseActivityV2.class).putExtra("data0", "4")
                .putExtra("data1", uid);
        DyjHouseActivityV2 island = open(DyjHouseActivityV2.class, scene);
        tap(island, R.id.bt_ly);
        // Adopting takes two dialog steps, dialog_ct then dialog_ok. Afterwards the store holds a
        // villa_userpet row for the uid with pet type "2".
        tapInDialog(R.id.dialog_ct, null);
        tapInDialog(R.id.dialog_ok, null);
        Map<String, Object> pet = server.store.find("villa_userpet", "uid", uid);
        assertEquals("2", String.valueOf(pet.get("pet_type")));

        // Four feeds use up the day's feeds; each feed is a tap on the feed button and then on the
        // pet in the dialog. Afterwards the growth is 30, the grade 2 and the member's points 15.
        // The button then reads a count of 0 and the level label reads Lv2.
        for (int i = 0; i < 4; i++) {
            tap(island, R.id.jiTv);
            tapInDialog(R.id.cw_layout, null);
        }
        assertEquals(30L, pet.get("pet_growth"));
        assertEquals(2L, pet.get("pet_grade"));
        assertEquals(15L, ann.get("integral"));
        assertNotNull(showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今天的喂养次数已用完"));
        assertEquals("Lv2", ((TextView) island.findViewById(R.id.lvTv)).getText().toString());
        assertEquals("明天再来(0)", ((TextView) island.findViewById(R.id.jiTv)).getText().toString());
        // the scene shows the points when entered again
        View card = open(DyjHouseActivityV2.class, scene).findViewById(R.id.user_layout);
        assertEquals("15", ((TextView) card.findViewById(R.id.pgTv)).getText().toString());
    }

    @Test
    public void aVisitorLikesAMembersSceneOnce() {
        Map<String, Object> ann = member("13900000032", "Ann", "杭州");
        Map<String, Object> bob = signedIn("13900000033", "Bob");
        CommonUtil.saveHourseId(RuntimeEnvironment.getApplication(), String.valueOf(bob.get("uid")));
        Intent annsIsland = new Intent(RuntimeEnvironment.getApplication(), DyjHouseActivityV2.class).putExtra("data0", "4")
                .putExtra("data1", String.valueOf(ann.get("uid")));
        DyjHouseActivityV2 island = open(DyjHouseActivityV2.class, annsIsland);
        tap(island, R.id.feimiyou_zan_layout);
        assertEquals("1", ((TextView) island.findViewById(R.id.feimiyou_zanTv)).getText().toString());
        // A second like, from a fresh copy of the same scene, leaves the count at 1 and keeps one
        // villa_zan row for the owner, so a visitor's like counts only once.
        DyjHouseActivityV2 again = open(DyjHouseActivityV2.class, annsIsland);
        tap(again, R.id.feimiyou_zan_layout);
        assertEquals("1", ((TextView) again.findViewById(R.id.feimiyou_zanTv)).getText().toString());
        assertEquals(1, server.store.where("villa_zan", "house_uid", ann.get("uid")).size());
    }
}
