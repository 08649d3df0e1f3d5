/*
 * Exercises the housing mall and the Zhizunbao privilege. It covers a house purchase that is
 * refused and then paid from the member's money, the certificate number the house gets, and the
 * privilege dialog refusing payment in coins. It also covers Alipay and package orders left
 * unpaid, a dialog surviving recreation, a failed pull-up, and the member being read again after
 * paying. Money, house and diamond fields are set on the signedIn map and read back from it, and
 * orders are read from server.store tables.
 */
package com.xj.activity.tab1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.ly.appmanager.AppUserHelp;
import com.xj.activity.newactivity20160315.WalletJobsTest;
import com.xj.divineloveparadise.FindTest;
import com.xj.divineloveparadise.R;
import com.xj.mvp.view.activity.ZhiZunbaoGGActivity;
import com.xj.newMvp.PayDemoActivity;
import com.xj.newMvp.dialog.PrivilegeDialog;
import com.xj.utils.CommonUtil;

import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/** The housing mall: buying a house, refused without the money it costs, and its certificate. */
public class HousingJobsTest extends FindTest {

    @Test
    public void aHouseIsBoughtOnlyWithTheMoneyItCostsAndGetsItsCertificate() {
        Map<String, Object> ann = signedIn("13900000021", "Ann");
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken(); // as MainActivity does at the start
        HousingMallActivity mall = open(HousingMallActivity.class);
        settle();
        // Passing the header count taps the buy button of the first house row.
        tapInRow(mall, R.id.xlistview, ((ListView) mall.findViewById(R.id.xlistview)).getHeaderViewsCount(), R.id.rt_bt);
        Activity details = follow(mall);
        tap(details, R.id.submit);
        tapInDialog(R.id.dialog_cancle, null);
        assertNotNull(showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您的余额不足，请先充值"));
        // With no money on the member, the confirm must show the balance dialog and store no
        // house.
        assertNull(server.store.find("villa_house", "uid", ann.get("uid")));

        ann.put("money", 150L);
        tap(details, R.id.submit);
        tapInDialog(R.id.dialog_cancle, null);
        // Buying from 150 leaves 50, so the first house costs 100.
        assertEquals(50L, ann.get("money"));
        assertEquals("1", ann.get("havehouse")); // an owner, as the Find tab and the member's havehouse_new read it
        // CommonUtil.getHourse must agree with the member's havehouse "1".
        assertEquals("1", CommonUtil.getHourse(details));
        tapInDialog(R.id.dialog_ok_one, null);
        Activity card = follow(details);
        tap(card, R.id.submit);
        tapInDialog(R.id.dialog_cancle, null);
        // The certificate is FC followed by 100000 plus the house id; for example, id 3 gives
        // FC100003.
        assertEquals("FC" + (100000 + Long.parseLong(String.valueOf(
                server.store.find("villa_house", "uid", ann.get("uid")).get("id")))),
                server.store.find("villa_house", "uid", ann.get("uid")).get("card"));
    }

    @Test
    public void zhizunbaoIsRefusedWithoutTheCoinsAndItsAlipayOrderStaysUnpaid() {
        Map<String, Object> ann = signedIn("13900000022", "Ann");
        ZhiZunbaoGGActivity page = (ZhiZunbaoGGActivity) follow(tapped(WalletJobsTest.myVilla(), R.id.zzbBt));
        tap(page, R.id.zzbOpen);
        View dialog = ((PrivilegeDialog) page.getSupportFragmentManager().getFragments().get(0)).getView();
        dialog.findViewById(R.id.ll_cbbuy).performClick();
        settle();
        assertEquals("您的C币不足，请先充值", toastWords());
        // With no coins, the coin purchase is refused and userdiamond stays unset.
        assertNull(ann.get("userdiamond"));

        dialog.findViewById(R.id.ll_alipay).performClick();
        settle();
        Activity pay = follow(page);
        assertTrue(pay instanceof PayDemoActivity);
        // Polls at most 20 settle rounds, so a missing toast fails the assertion below instead of
        // looping forever.
        for (int i = 0; i < 20 && !"支付失败".equals(toastWords()); i++) {
            settle(); // the pay order's info reaches the Alipay SDK, which answers on its own thread
        }
        assertEquals("支付失败", toastWords());
        Map<String, Object> order = server.store.find("villa_order", "uid", ann.get("uid"));
        // The Alipay order stays unpaid, with privilege "10" and status as the int 0.
        assertEquals("10", order.get("privilege"));
        assertEquals(0, order.get("status"));
    }

    @Test
    public void theZhizunbaoOfferStillShowsAfterTheScreenIsRebuilt() {
        signedIn("13900000024", "Ann");
        ActivityController<ZhiZunbaoGGActivity> screen = Robolectric.buildActivity(ZhiZunbaoGGActivity.class,
                shadowOf(tapped(WalletJobsTest.myVilla(), R.id.zzbBt)).getNextStartedActivity()).setup();
        tap(screen.get(), R.id.zzbOpen);
        screen.recreate(); // turned sideways: the system builds the screen and its open dialog again
        settle();
        // get() returns the rebuilt activity, whose fragment manager must hold the restored
        // PrivilegeDialog at index 0.
        View dialog = ((PrivilegeDialog) screen.get().getSupportFragmentManager().getFragments().get(0)).getView();
        assertNotNull(showing(dialog, "至尊宝贵族"));
    }

    @Test
    public void aZhizunbaoPackageIsOrderedThroughThePayTypeScreenAndStaysUnpaid() {
        Map<String, Object> ann = signedIn("13900000023", "Ann");
        ZhiZunbaoActivity packages = open(ZhiZunbaoActivity.class); // no screen starts it
        ((ListView) packages.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        tap(packages, R.id.submit);
        Activity payType = follow(packages);
        tap(payType, R.id.tv_paysubmit);
        Map<String, Object> order = server.store.find("mon_zhizunbao_order", "uid", ann.get("uid"));
        // List position 1 orders the three-month package with status "0", and the same order
        // number goes to the pay screen.
        assertEquals(Arrays.asList("3", "0"), Arrays.asList(order.get("month"), order.get("status")));
        assertEquals(order.get("order_num"), shadowOf(payType).getNextStartedActivity().getStringExtra("orderNumber"));
        assertNull(ann.get("userdiamond"));
    }

    @Test
    public void aPullUpOfMyHousesThatFailsPutsItsLoadingFooterAway() {
        signedIn("13900000024", "Ann");
        MyHouseActivity201606 houses = open(MyHouseActivity201606.class);
        View pull = houses.findViewById(R.id.list);
        // Stopping the server makes the pull-up's request fail.
        server.stop(); // the network drops
        pullUp(pull);
        // Scroll 0 means the loading footer that the pull brought into view was scrolled away
        // again.
        assertEquals(0, pull.getScrollY());
    }

    @Test
    public void backFromPayingForAZhizunbaoPackageTheMemberIsReadAgain() {
        Map<String, Object> ann = signedIn("13900000025", "Ann");
        ZhiZunbaoActivity packages = open(ZhiZunbaoActivity.class);
        ((ListView) packages.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        tap(packages, R.id.submit);
        ShadowActivity.IntentForResult payType = shadowOf(packages).getNextStartedActivityForResult();
        assertNotEquals(-1, payType.requestCode); // started without a request code, a screen sends back no result
        ann.put("userdiamond", 1); // paid: the member holds Zhizunbao now
        // Delivering RESULT_OK for the recorded request is what makes the screen read the member
        // again.
        shadowOf(packages).receiveResult(payType.intent, Activity.RESULT_OK, null);
        settle();
        // The cached user info now carries userdiamond 1, which was only put on the server's
        // member map.
        assertEquals(1, AppUserHelp.getAppManager().getUserInfo().getUserdiamond());
    }
}
