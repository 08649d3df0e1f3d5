package com.xj.activity.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.ListView;

import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The housing mall: buying a house, refused without the money it costs, and its certificate. */
public class HousingJobsTest extends FindTest {

    @Test
    public void aHouseIsBoughtOnlyWithTheMoneyItCostsAndGetsItsCertificate() {
        Map<String, Object> ann = signedIn("13900000021", "Ann");
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken(); // as MainActivity does at the start
        HousingMallActivity mall = open(HousingMallActivity.class);
        settle();
        tapInRow(mall, R.id.xlistview, ((ListView) mall.findViewById(R.id.xlistview)).getHeaderViewsCount(), R.id.rt_bt);
        Activity details = follow(mall);
        tap(details, R.id.submit);
        tapInDialog(R.id.dialog_cancle, null);
        assertNotNull(showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的余额不足，请先充值"));
        assertNull(server.store.find("villa_house", "uid", ann.get("uid")));

        ann.put("money", 150L);
        tap(details, R.id.submit);
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals(50L, ann.get("money"));
        assertEquals("1", CommonUtil.getHourse(details));
        tapInDialog(R.id.dialog_ok_one, null);
        Activity card = follow(details);
        tap(card, R.id.submit);
        tapInDialog(R.id.dialog_cancle, null);
        assertEquals("FC" + (100000 + Long.parseLong(String.valueOf(
                server.store.find("villa_house", "uid", ann.get("uid")).get("id")))),
                server.store.find("villa_house", "uid", ann.get("uid")).get("card"));
    }
}
