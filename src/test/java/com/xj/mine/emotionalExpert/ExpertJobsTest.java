/*
 * Drives the emotional-expert screens end to end against the in-process server, then reads the
 * server's tables back in the assertions. A client likes an expert and orders a paid solution, and
 * a diamond member consults an expert and reviews them. The expert account logs in to its own Mine
 * tab, edits its profile and logs out. Each test follows one path: it taps a view, takes up the
 * activity that tap started with follow, and checks both the shown text and the stored rows. The
 * expert-side tests share the login path in theExpertsMineTab, and the last one reopens the page
 * built by expertPage to see the saved fields as a member.
 */
package com.xj.mine.emotionalExpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.xj.widget.StarView;
import com.xj.activity.newactivity20160315.MyQianbaoActivity;
import com.xj.activity.newactivity20160315.WalletJobsTest;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.login.NoLoginActivity;
import com.xj.main.MainActivity;
import com.xj.main.MyEmotionalExpertFragment;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

public class ExpertJobsTest extends AppTest {

    /**
     * Opens the expert detail page for expert id "1". The introduction test reads back the
     * mon_expert row with this same id, so that row's fields are what a member sees here.
     */
    private static EmotionalExpertActivity expertPage() {
        return open(EmotionalExpertActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                EmotionalExpertActivity.class).putExtra("expertId", "1"));
    }

    @Test
    public void likeAnExpertAndOrderASolutionFromTheStartUpToAnUnpaidOrder() {
        // The mobile signed in here is the one later expected prefilled in the contact phone
        // field, and me's uid is how the order row is found.
        Map<String, Object> me = signedIn("13800000009", "client");
        Activity helpers = follow(tapped(WalletJobsTest.myVilla(), R.id.shoppingBt));
        tapText(helpers.getWindow().getDecorView(), "林老师");
        Activity expert = follow(helpers);
        tap(expert, R.id.snapBtn);
        // A single like both relabels the button with a count of 1 and adds exactly one
        // mon_expert_like row.
        assertEquals("已赞(1)", ((TextView) expert.findViewById(R.id.snapBtn)).getText().toString());
        assertEquals(1, server.store.rows("mon_expert_like").size());

        tap(expert, R.id.customizedSolutionsBtn);
        Activity solutions = follow(expert);
        tapText(solutions.getWindow().getDecorView(), "全程版");
        assertEquals("全程定制方案", ((TextView) solutions.findViewById(R.id.serviceName)).getText().toString());
        assertEquals("13800000009", ((EditText) solutions.findViewById(R.id.contactPhone)).getText().toString());
        // Clearing the contact person makes buy fail its check: the toast appears and no activity
        // is started, so nothing moves on to payment.
        type(solutions, R.id.contactPerson, "");
        tap(solutions, R.id.buyBtn);
        assertEquals("请先输入联系人", toast());
        assertNull(shadowOf(solutions).getNextStartedActivity());
        type(solutions, R.id.contactPerson, "小林");
        // Once a contact person is given, the same tap opens the pay-type page, which shows the
        // price of the full-course plan.
        Activity payType = follow(tapped(solutions, R.id.buyBtn));
        assertEquals("¥299", ((TextView) payType.findViewById(R.id.tv_payprice)).getText().toString());
        Intent pay = shadowOf(tapped(payType, R.id.tv_paysubmit)).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), pay.getComponent().getClassName());
        // The order row already exists when the pay activity starts. Its number must match the
        // orderNumber handed to that activity, and its status is "0", the unpaid state the test
        // name describes.
        Map<String, Object> order = server.store.find("mon_solution_order", "uid", me.get("uid"));
        assertEquals(Arrays.asList(pay.getStringExtra("orderNumber"), "全程定制方案", "小林", "0"),
                Arrays.asList(order.get("order_num"), order.get("title"), order.get("user_name"), order.get("status")));
    }

    @Test
    public void consultAnExpertThenReviewItFromMyExperts() {
        signedIn("13800000010", "client2");
        UserInfo user = AppUserHelp.getAppManager().getUserInfo();
        user.setUserdiamond(1); // a 至尊宝 member may consult
        AppUserHelp.getAppManager().saveUserInfo(user);
        EmotionalExpertActivity expert = expertPage();
        // Tapping chat is the consultation step; the remaining steps reach the review through the
        // wallet rather than from this page.
        tap(expert, R.id.chatBtn);

        MyQianbaoActivity wallet = open(MyQianbaoActivity.class);
        android.widget.AdapterView<?> grid = wallet.findViewById(R.id.dcgridview);
        // Position 2 of the wallet's grid is the entry that leads to the member's expert list;
        // both the position and the id are passed as 2.
        grid.performItemClick(null, 2, 2);
        Activity mine = follow(wallet);
        ListView experts = mine.findViewById(R.id.xlistview);
        // Builds row 1's view straight from the adapter and clicks its comment button, so the row
        // does not have to be laid out on screen.
        experts.getAdapter().getView(1, null, experts).findViewById(R.id.commentBtn).performClick();
        Activity review = follow(mine);
        ((StarView) review.findViewById(R.id.commentGrade)).setStarScore(5);
        type(review, R.id.commentEdit, "林老师的分析很有帮助，我们已经和好了，谢谢");
        tap(review, R.id.submit);
        // Only one remark row is expected, so the first row is the one just submitted.
        Map<String, Object> remark = server.store.rows("mon_expert_remark").get(0);
        assertEquals("林老师的分析很有帮助，我们已经和好了，谢谢", remark.get("content"));
    }

    /** 林老师 logs in from the start and opens its Mine tab. */
    private static MainActivity theExpertsMineTab() {
        // Grants the storage and phone-state permissions up front, before MainActivity is created
        // and follows into the not-logged-in page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // Opening MainActivity with nobody signed in leads on to the not-logged-in page, and its
        // submit1 button reaches the login form.
        Activity noLogin = follow(open(MainActivity.class));
        tap(noLogin, R.id.submit1);
        Activity login = follow(noLogin);
        type(login, R.id.edt_1, "13900000201");
        type(login, R.id.edt_2, "pass1234");
        tap(login, R.id.submit);
        // The expert's phone and password log in, and the activity that follows is MainActivity;
        // tapping tab5 then shows the Mine tab.
        MainActivity main = (MainActivity) follow(login);
        tap(main, R.id.tab5_layout);
        return main;
    }

    @Test
    public void theExpertLogsInAndItsMineTabIsTheExperts() {
        MainActivity main = theExpertsMineTab();
        // For this expert account, the fragment under tag "tabFragment6" is the expert's own Mine
        // fragment, and its text carries the expert's introduction and house number.
        MyEmotionalExpertFragment mine = (MyEmotionalExpertFragment) main.getSupportFragmentManager().findFragmentByTag("tabFragment6");
        assertNotNull(showing(main.getWindow().getDecorView(), "从事情感咨询十年"));
        assertNotNull(showing(main.getWindow().getDecorView(), "门牌号：100201"));

        mine.getView().findViewById(R.id.jiaImg).performClick(); // 设置
        Activity settings = follow(main);
        tap(settings, R.id.submit); // 退出登录
        // Logging out lands on NoLoginActivity and clears the login state kept by AppUserHelp.
        assertEquals(NoLoginActivity.class, follow(settings).getClass());
        assertFalse(AppUserHelp.getInstance().isLogin());
    }

    @Test
    public void theExpertOpensItsTitleAndSavesANewIntroductionByTheirWords() {
        MainActivity main = theExpertsMineTab();
        Activity info = follow(tapped(main, R.id.editUserInfoLayout)); // 基本资料
        tapText(info.getWindow().getDecorView(), "职称");
        Activity title = follow(info);
        assertEquals(TeachnicalTitleActivity.class, title.getClass());
        title.onBackPressed();

        tapText(info.getWindow().getDecorView(), "简介");
        // The intent is peeked rather than taken, so follow can still open the editor, and the
        // same intent is needed later to hand the editor's result back.
        Intent toEdit = shadowOf(info).peekNextStartedActivity();
        Activity edit = follow(info);
        type(edit, R.id.introduction_edit, "十年情感咨询，专注婚恋修复");
        tapText(edit.getWindow().getDecorView(), "完成");
        // Robolectric does not deliver a finished activity's result to its caller by itself, so
        // the editor's result code and intent are passed to info by hand. Settle then runs before
        // the stored memo is checked.
        shadowOf(info).receiveResult(toEdit, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        settle();
        assertEquals("十年情感咨询，专注婚恋修复", server.store.get("mon_expert", "1").get("memo"));
        assertNotNull(showing(info.getWindow().getDecorView(), "十年情感咨询，专注婚恋修复"));
    }

    @Test
    public void theExpertSavesACityAndADegreeWhichItsProfileAndAMembersViewShow() {
        MainActivity main = theExpertsMineTab();
        tap(main, R.id.editUserInfoLayout); // 基本资料
        // Keeps the intent that opened the profile, so the cancelled result below can be fed back
        // to main.
        Intent toInfo = shadowOf(main).peekNextStartedActivity();
        Activity info = follow(main);
        tapText(info.getWindow().getDecorView(), "城市");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick(); // the picker's first: 北京 市辖区
        settle();
        tapText(info.getWindow().getDecorView(), "学历");
        showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick(); // the first: 初中
        settle();

        shadowOf(main).receiveResult(toInfo, Activity.RESULT_CANCELED, null); // back on Mine, which reloads
        settle();
        info = follow(tapped(main, R.id.editUserInfoLayout));
        // Reopening the profile from Mine shows the city and the degree saved above.
        assertNotNull(showing(info.getWindow().getDecorView(), "市辖区"));
        assertNotNull(showing(info.getWindow().getDecorView(), "初中"));

        // A member now signs in and opens the same expert id. The page shows the saved city, and
        // the degree sits between the gender and the title in the line "女|初中|心理咨询师".
        signedIn("13800000011", "member");
        View member = expertPage().getWindow().getDecorView();
        assertNotNull(showing(member, "市辖区"));
        assertNotNull(showing(member, "女|初中|心理咨询师"));
    }
}
