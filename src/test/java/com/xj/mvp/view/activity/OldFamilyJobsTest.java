package com.xj.mvp.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The old virtual family's scenes: adopting a pet and feeding it. */
public class OldFamilyJobsTest extends FindTest {

    @Test
    public void aPetIAdoptGrowsWhenFedAndGivesMePointsUntilItsFeedsAreUsed() {
        Map<String, Object> ann = signedIn("13900000031", "Ann");
        String uid = String.valueOf(ann.get("uid"));
        CommonUtil.saveHourseId(RuntimeEnvironment.getApplication(), uid); // as the home page keeps the member's house
        DyjHouseActivityV2 island = open(DyjHouseActivityV2.class, new Intent(RuntimeEnvironment.getApplication(),
                DyjHouseActivityV2.class).putExtra("data0", "4").putExtra("data1", uid));
        tap(island, R.id.bt_ly);
        tapInDialog(R.id.dialog_ct, null);
        tapInDialog(R.id.dialog_ok, null);
        Map<String, Object> pet = server.store.find("villa_userpet", "uid", uid);
        assertEquals("2", String.valueOf(pet.get("pet_type")));

        for (int i = 0; i < 4; i++) {
            tap(island, R.id.jiTv);
            tapInDialog(R.id.cw_layout, null);
        }
        assertEquals(30L, pet.get("pet_growth"));
        assertEquals(2L, pet.get("pet_grade"));
        assertEquals(15L, ann.get("integral"));
        assertNotNull(showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今天的喂养次数已用完"));
    }
}
