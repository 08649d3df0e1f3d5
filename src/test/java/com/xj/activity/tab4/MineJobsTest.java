/*
 * Exercises the Mine tab and the screens reached from it by driving the app as a user would. Each
 * test signs a member in through the AppTest helpers, taps and types its way through screens and
 * dialogs, then checks both the text on screen and the rows or member maps held by server.store.
 * The store is also edited directly to set up state, such as visit rows, version rows or a
 * member's review status. The private helpers at the end open the Mine tab, answer input dialogs,
 * make a small picture file and flatten a screen's visible text into one string for the
 * assertions.
 */
package com.xj.activity.tab4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.xj.login.LoginJobsTest.assertShown;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ly.appmanager.AppUserHelp;
import com.ly.model.UserInfo;
import com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView;
import com.xj.activity.tixian.TarenDetailActivity;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.login.LoginActivity;
import com.xj.login.NoLoginActivity;
import com.xj.main.MainActivity;
import com.xj.villa.visitor.AttentVisitorFragment;
import com.xj.villa.visitor.VisitorActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import apiserver.Store;

/** The Mine tab's jobs: the profile, the visitors, feedback, the settings. */
public class MineJobsTest extends AppTest {

    /**
     * Runs before each test so that the screens that read, write or take pictures find storage and
     * camera permissions already granted instead of asking for them.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Test
    public void aMemberEditsItsProfileAndAnotherMemberSeesIt() throws IOException {
        Map<String, Object> lily = signedIn("13700000021", "Lily");
        // There are two follows because the tapped view starts one screen, and that screen in turn
        // starts the profile editor the rest of the test uses.
        Activity info = follow(follow(mineTab(R.id.iv_grzl)));
        say(info, R.id.tv_nickname, "Lily Moon");
        tap(info, R.id.tv_hometown);
        // Pressing done without turning the picker keeps its starting entry, which the province
        // check below expects to be 北京市.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        settle();
        tap(info, R.id.iv_head);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // Answers the gallery request that the tap started with RESULT_OK and a file URI of the
        // 37-pixel picture, as a picker app would.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture())));
        settle();
        assertEquals("Lily Moon", lily.get("user_name"));
        assertEquals("北京市", lily.get("province"));
        // The picture counts as uploaded once the stored URL points under the server's /uploads/
        // path.
        assertTrue(String.valueOf(lily.get("image_url")).contains("/uploads/"));
        MainActivity main = mine();
        String mine = texts(main.getWindow().getDecorView());
        assertTrue(mine, mine.contains("Lily Moon"));
        // 37 is the size picture() makes, so this width ties the header image to the uploaded
        // picture rather than to any other drawable.
        assertEquals(37, shownWidth(main.findViewById(R.id.iv_header)));
        // the Mine tab names no city: the profile it opens does
        tap(main, R.id.iv_grzl);
        String own = texts(follow(follow(main)).getWindow().getDecorView());
        assertTrue(own, own.contains("北京市"));

        // Signing in a second member replaces the device's login, so the page below is viewed as
        // another member.
        signedIn("13700000022", "Ann");
        Activity page = open(TarenDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                TarenDetailActivity.class).putExtra("data", String.valueOf(lily.get("uid"))));
        String shown = texts(page.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lily Moon") && shown.contains("北京市"));
        assertEquals(37, shownWidth(page.findViewById(R.id.head)));
    }

    @Test
    public void theMembersWhoOpenedMyPageAreMyVisitors() {
        Map<String, Object> lily = signedIn("13700000023", "Lily");
        // a member who isn't a listener: its Mine tab reads its own counts, unrefused
        assertEquals("0", ((TextView) mine().findViewById(R.id.tv_fangke_num)).getText().toString());
        assertFalse(ShadowToast.showedToast("该倾听者不存在"));
        signedIn("13700000024", "Ann");
        open(TarenDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TarenDetailActivity.class)
                .putExtra("data", String.valueOf(lily.get("uid"))));
        Map<String, Object> bob = signedIn("13700000025", "Bob");
        open(TarenDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TarenDetailActivity.class)
                .putExtra("data", String.valueOf(lily.get("uid"))));

        // Switches back to the first member, whose page the other two opened in turn.
        signInAs(lily);
        MainActivity main = mineTab(R.id.tv_villa_top_fk);
        // Two distinct visitors with one visit each give a count of 2.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_fangke_num)).getText().toString());
        Activity visitors = follow(main);
        assertTrue(visitors instanceof VisitorActivity);
        String shown = texts(visitors.getWindow().getDecorView());
        // The later visitor has to be listed first, ahead of the earlier one.
        assertTrue(shown, shown.indexOf("Bob") >= 0 && shown.indexOf("Bob") < shown.indexOf("Ann"));
        // each visit at its time of day, under its day
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // texts() ends each shown TextView with '|', so a time view reads like |14:05 | with its
        // trailing space. The (?s) flag lets .* span line breaks in the joined text.
        assertTrue(shown, shown.contains(today) && shown.matches("(?s).*\\|\\d\\d:\\d\\d \\|.*"));
        tapText(visitors.getWindow().getDecorView(), "Bob");
        Activity page = follow(visitors);
        // The visitor's own page is keyed by its uid in the "data0" extra.
        assertEquals(String.valueOf(bob.get("uid")), page.getIntent().getStringExtra("data0"));
        assertTrue(texts(page.getWindow().getDecorView()).contains("Bob"));
    }

    @Test
    public void theMembersIVisitedOnMoreThanOnePageOfDaysPullUpToTheNextDay() {
        Map<String, Object> bob = signedIn("13700000037", "Bob");
        Map<String, Object> lily = signedIn("13700000038", "Lily");
        // Store.now() is parsed as seconds, so each step of 86400 moves a visit one whole day
        // back.
        long today = Long.parseLong(Store.now());
        // i runs from 10 down to 0, giving times from today − 864000 through today.
        for (int i = 10; i >= 0; i--) { // Lily opened Bob's page on each of 11 days, the oldest first
            server.store.insert("mine_visit", Store.row("uid", lily.get("uid"), "visited_uid", bob.get("uid"),
                    "time", String.valueOf(today - i * 86400L)));
        }
        VisitorActivity visitors = (VisitorActivity) follow(mineTab(R.id.tv_villa_top_fk));
        ((ViewPager) visitors.findViewById(R.id.base_tabpager)).setCurrentItem(1); // 我看过谁
        settle();
        PullToRefreshRecyclerView visited = null;
        for (Fragment f : visitors.getSupportFragmentManager().getFragments()) {
            // Keeps the list view of the last AttentVisitorFragment the manager holds; any other
            // fragment leaves the choice unchanged.
            visited = f instanceof AttentVisitorFragment ? f.getView().findViewById(R.id.list) : visited;
        }
        RecyclerView days = visited.getRefreshableView();
        // The first page shows 10 of the 11 days, and the oldest day waits for the next page.
        assertEquals(10, days.getAdapter().getItemCount());
        days.scrollToPosition(9); // at its end, pulled up past the footer
        settle();
        // Pulling up at the list's end asks for the next page, which adds the 11th day.
        pullUp(visited);
        assertEquals(11, days.getAdapter().getItemCount());
    }

    @Test
    public void emptyFeedbackIsRefusedAndSentFeedbackIsKept() {
        Map<String, Object> lily = signedIn("13700000026", "Lily");
        Activity feedback = follow(mineTab("意见反馈"));
        tap(feedback, R.id.tv_titlebar_right);
        assertShown("请输入反馈内容");
        // The empty submit is refused on the screen, and nothing reaches the server's feedback
        // table.
        assertTrue(server.store.rows("mine_feedback").isEmpty());
        type(feedback, R.id.info_edt, "The map page is slow");
        tap(feedback, R.id.tv_titlebar_right);
        assertShown("已收录,我们将尽快处理！");
        Map<String, Object> kept = server.store.find("mine_feedback", "uid", lily.get("uid"));
        assertEquals("The map page is slow", kept.get("content"));
    }

    @Test
    public void theGuideAndAboutPagesComeFromTheServer() throws IOException {
        signedIn("13700000030", "Lily");
        // The Mine entry only starts a screen. The URL it would load travels in the intent's
        // "data0" extra, while the about entry uses "url".
        Intent guide = shadowOf(mineTab("使用指南")).getNextStartedActivity();
        // page() downloads the URL, so this checks the page the server serves rather than the
        // app's rendering of it.
        assertTrue(page(guide.getStringExtra("data0")).contains("使用指南"));
        Intent about = shadowOf(mineTab("关于乐园")).getNextStartedActivity();
        assertTrue(page(about.getStringExtra("url")).contains("关于我们"));
    }

    /**
     * Downloads the whole body at a URL and decodes it as UTF-8. Try-with-resources closes the
     * stream even when reading fails, and any I/O failure propagates and fails the test.
     */
    private static String page(String url) throws IOException {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheNewOneLogsIn() {
        signedIn("13700000027", "Lily");
        Activity settings = follow(mineTab("设置"));
        tap(settings, R.id.listbt_1);
        Activity change = follow(settings);
        type(change, R.id.edt_1, "wrong1");
        type(change, R.id.edt_2, "fresh123");
        type(change, R.id.edt_3, "fresh123");
        tap(change, R.id.submit);
        assertShown("当前密码错误");
        // Only the current-password field is retyped; edt_2 and edt_3 still hold the new password
        // from the first try.
        type(change, R.id.edt_1, "pass1234");
        tap(change, R.id.submit);
        // Confirming the success dialog logs the member out, which the next line checks by the
        // screen it lands on.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_one).performClick();
        assertTrue(follow(change) instanceof NoLoginActivity);

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_1, "13700000027");
        type(login, R.id.edt_2, "pass1234");
        tap(login, R.id.submit);
        // The old password no longer works after the change.
        assertShown("密码错误");
        type(login, R.id.edt_1, "13700000027");
        type(login, R.id.edt_2, "fresh123");
        tap(login, R.id.submit);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void theUpdateCheckComparesWithTheServersVersion() {
        signedIn("13700000028", "Lily");
        Activity settings = follow(mineTab("设置"));
        tap(settings, R.id.listbt1);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("当前为最新版本", ((TextView) dialog.findViewById(R.id.dialog_info)).getText().toString());
        // texts() lists shown text in view order, so ending with the message followed by 确定 means
        // no other button comes after it.
        assertTrue(texts(dialog), texts(dialog).endsWith("当前为最新版本|确定|")); // one button
        tapText(dialog, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The test expects a version row with code 1024 to count as newer than the app, so the
        // next check starts a download instead of showing the dialog.
        server.store.insert("version", Store.row("versionCode", 1024, "downLoad", "app-1024.apk"));
        tap(settings, R.id.listbt1);
        Intent view = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The download link is built from the row's downLoad name, so the URL has to end in that
        // file name.
        assertTrue(view.getDataString(), view.getDataString().endsWith("/app-1024.apk"));
    }

    @Test
    public void aBoundWeChatAccountIsUnboundAndQqFindsNoAccount() {
        Map<String, Object> lily = signedIn("13700000029", "Lily");
        // A third-party row with source "2" is what makes the WeChat entry read as bound on the
        // screen below.
        server.store.insert("acc_third", Store.row("source", "2", "username", "wx-openid-9", "uid", lily.get("uid")));
        Activity settings = follow(mineTab("设置"));
        tap(settings, R.id.listbt_zhbd);
        Activity bindings = follow(settings);
        assertEquals("已绑定", ((TextView) bindings.findViewById(R.id.wxTv)).getText().toString());
        tap(bindings, R.id.wx_layout);
        // dialog_cancle is the button that goes ahead with the unbinding here, and the row then
        // disappears from the store.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancle).performClick();
        settle();
        assertEquals("未绑定", ((TextView) bindings.findViewById(R.id.wxTv)).getText().toString());
        assertTrue(server.store.where("acc_third", "uid", lily.get("uid")).isEmpty());
        tap(bindings, R.id.qq_layout);
        // The QQ tap finds no QQ account, so nothing is bound and the table stays empty for this
        // member.
        assertTrue(server.store.where("acc_third", "uid", lily.get("uid")).isEmpty());
    }

    @Test
    public void aVerificationFormWithAnEmptyFieldIsRefusedAndASentOneIsUnderReview() throws IOException {
        Map<String, Object> lily = signedIn("13700000031", "Lily");
        // reached from the guest UI's old Mine tab and from publishing a life post (no short chain from the tab)
        Activity select = open(com.xj.activity.new_renzheng.RenzhengSelectActivity.class);
        tap(select, R.id.listbt_2);
        Activity form = follow(select);
        tap(form, R.id.submit);
        assertShown("请填完所有内容");
        say(form, R.id.name_layout, "Lily Life");
        say(form, R.id.info_layout, "Daily life in the park");
        say(form, R.id.yyzname_layout, "Lily");
        say(form, R.id.yyzcarnmb_layout, "110101");
        say(form, R.id.lxdh_layout, "13700000031");
        say(form, R.id.email_layout, "lily@example.com");
        say(form, R.id.wxgzh_layout, "lilywx");
        tap(form, R.id.ly_layout);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        tap(form, R.id.szd_layout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        // Each picture row opens a dialog whose xiangce button starts the album pick. Posting
        // AlbumPicCheckSuccess with the picture path is what delivers the chosen file to the form.
        for (int row : new int[]{R.id.head_layout, R.id.card_layout}) {
            tap(form, row);
            ShadowDialog.getLatestDialog().findViewById(R.id.xiangce).performClick();
            io.rong.eventbus.EventBus.getDefault().post(new com.ly.pictureutils.AlbumPicCheckSuccess(1,
                    new java.util.ArrayList<>(java.util.Arrays.asList(picture().getPath()))));
        }
        tap(form, R.id.submit);
        assertShown("提交成功，等待审核..");
        Map<String, Object> kept = server.store.find("mine_renzheng", "uid", lily.get("uid"));
        assertEquals("Lily Life", kept.get("xjh_name"));
        // The form's pictures are uploaded before submitting, so the kept identity image points
        // under /uploads/.
        assertTrue(String.valueOf(kept.get("identity_image")).contains("/uploads/"));

        select = open(com.xj.activity.new_renzheng.RenzhengSelectActivity.class);
        tap(select, R.id.listbt_2);
        // While review is pending, the same entry shows a blocking dialog instead of opening the
        // form.
        assertEquals("认证审核中,暂不能操作", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info)).getText().toString());

        lily.put("rz_type", 2); // staff approve it
        select = open(com.xj.activity.new_renzheng.RenzhengSelectActivity.class);
        tap(select, R.id.listbt_2);
        // Once approved, the entry opens an account screen filled from the kept row.
        Activity account = follow(select);
        String shown = texts(account.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Lily Life") && shown.contains("East Street"));
        say(account, R.id.name_layout, "Lily Park");
        // Editing a row on the account screen writes straight through to the kept verification
        // row.
        assertEquals("Lily Park", kept.get("xjh_name"));
    }

    @Test
    public void aMemberWhoCameByWeChatCompletesItsInfoAndLogsInByPhone() {
        // The member is made without a password field, so the phone login at the end depends on
        // the password the form sets.
        Map<String, Object> wx = server.store.newMember(Store.row("mobile", "13700000032", "user_name", "用户0032",
                "image_url", "http://127.0.0.1/face.jpg", "gender", 2));
        signInAs(wx);
        // the screen the guest Mine tab's 完善资料 opens
        Activity perfect = open(com.xj.mvp.view.activity.InfoPerfectActivity.class);
        tap(perfect, R.id.srLayout);
        // Both pickers are confirmed at their starting values, and the province check expects 北京市
        // from the hometown picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done_date).performClick();
        tap(perfect, R.id.jxLayout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        // The password is typed into the view with id telTv, and the phone login below succeeds
        // with this same text.
        type(perfect, R.id.telTv, "secret12");
        tap(perfect, R.id.submit);
        assertEquals("北京市", wx.get("province"));
        // The birthday is kept as digits joined by hyphens, whatever date the picker started on.
        assertTrue(String.valueOf(wx.get("birth_day")).matches("\\d+-\\d+-\\d+"));

        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_1, "13700000032");
        type(login, R.id.edt_2, "secret12");
        tap(login, R.id.submit);
        assertTrue(follow(login) instanceof MainActivity);
    }

    @Test
    public void theOldMineScreensListMyPostsAndMyShowsOnly() {
        Map<String, Object> lily = signedIn("13700000035", "Lily");
        // Inserts one post and one show for this member and the same for member "101", so both
        // lists have to filter out the other member's entries.
        for (Object uid : new Object[]{lily.get("uid"), "101"}) {
            server.store.insert("dynamic", "main_id", Store.row("uid", uid, "content", "Post of " + uid, "ctype", 1,
                    "time", Store.now(), "thumbs", new java.util.ArrayList<>()));
            server.store.insert("find_show", "show_id", Store.row("uid", uid, "content", "Show of " + uid,
                    "pics", java.util.Arrays.asList("a.jpg"), "time", Store.now()));
        }
        // the screens the guest UI's old Mine tab opens (that tab asks to log in instead, so no chain reaches them)
        android.widget.ListView posts = open(com.xj.activity.tab3.MyLajiacActivity.class).findViewById(R.id.xlistview);
        // Header and footer rows are subtracted so that only data rows count. For instance, 3
        // adapter rows with one header and one footer leave 1.
        assertEquals(1, posts.getAdapter().getCount() - posts.getHeaderViewsCount() - posts.getFooterViewsCount());
        // The first data row sits right after the header rows.
        View post = posts.getAdapter().getView(posts.getHeaderViewsCount(), null, posts);
        assertEquals("Post of " + lily.get("uid"), ((TextView) post.findViewById(R.id.content)).getText().toString());
        com.xj.activity.skx.MySkxActivity shows = open(com.xj.activity.skx.MySkxActivity.class);
        com.ly.xpullreflesh.pulltoreflesh.library.PullToRefreshRecyclerView list = shows.findViewById(R.id.list);
        assertEquals(2, list.getRefreshableView().getAdapter().getItemCount()); // my show and the closing row
    }

    @Test
    public void anExpertEditsItsIntroductionAndItsExpertPageShowsIt() {
        // The expert id "1" here matches the EMOTIONAL_EXPERT_ID saved below and the mon_expert
        // row read after the edit.
        Map<String, Object> lin = server.store.newMember(Store.row("mobile", "13700000033", "password", "pass1234",
                "user_name", "林老师", "expert", 1, "lover_id", "1"));
        signInAs(lin);
        // The app reads expert mode from these saved values, which the test sets as an expert's
        // login would.
        com.ly.utils.MyShared.saveData("IS_EMOTIONAL_EXPERT", "1");
        com.ly.utils.MyShared.saveData("EMOTIONAL_EXPERT_ID", "1");
        Activity detail = follow(mineTab(R.id.editUserInfoLayout));
        tap(detail, R.id.briefIntroductionLayout);
        // Peeked, not taken, so follow can still open the editor. The intent is kept so it can be
        // answered with the editor's result below.
        Intent toEdit = shadowOf(detail).peekNextStartedActivity();
        Activity edit = follow(detail);
        type(edit, R.id.introduction_edit, "Twelve years of listening to couples");
        tap(edit, R.id.tv_titlebar_right);
        // Robolectric does not route one activity's result to another, so the editor's result
        // intent is handed to the detail screen by hand.
        shadowOf(detail).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        settle();
        assertEquals("Twelve years of listening to couples", server.store.get("mon_expert", "1").get("memo"));
        // the expert tab's header
        assertNotNull(showing(mine().getWindow().getDecorView(), "Twelve years of listening to couples"));

        signedIn("13700000036", "Ann");
        com.ly.utils.MyShared.saveData("IS_EMOTIONAL_EXPERT", "0"); // as Ann's login keeps it
        // Reaches the expert from another member's side: first the villa, then its shopping
        // button, then the list of experts.
        Activity villa = follow(mineTab("我的别墅"));
        tap(villa, R.id.shoppingBt);
        Activity helpers = follow(villa);
        tapText(helpers.getWindow().getDecorView(), "林老师");
        Activity page = follow(helpers);
        // The page indents the introduction by two full-width spaces and keeps it in its private
        // introduction field.
        assertEquals("　　Twelve years of listening to couples", field(page, "introduction").getText().toString());
    }

    @Test
    public void anExpertAnswersAReviewAndSendsItsTitleForReview() throws IOException {
        Map<String, Object> lin = server.store.newMember(Store.row("mobile", "13700000034", "password", "pass1234",
                "user_name", "林老师", "expert", 1, "lover_id", "1"));
        // Ties expert row "1" to this new member, so the remark below is addressed to its expert
        // page.
        server.store.get("mon_expert", "1").put("uid", lin.get("uid"));
        Map<String, Object> remark = server.store.insert("mon_expert_remark", Store.row("expert", "1", "uid", "101",
                "mobile", "听雨", "content", "Very helpful", "star", "5", "reply", new java.util.ArrayList<>()));
        signInAs(lin);
        com.ly.utils.MyShared.saveData("IS_EMOTIONAL_EXPERT", "1");
        com.ly.utils.MyShared.saveData("EMOTIONAL_EXPERT_ID", "1");
        MainActivity main = mine();
        // The expert tab's remark list lives in the fragment tagged tabFragment6.
        android.widget.ListView remarks = main.getSupportFragmentManager().findFragmentByTag("tabFragment6")
                .getView().findViewById(R.id.xlistview);
        // Builds the first remark row from the adapter and taps its reply button without scrolling
        // the list.
        remarks.getAdapter().getView(remarks.getHeaderViewsCount(), null, remarks).findViewById(R.id.replyBtn).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        ((EditText) reply.findViewById(R.id.reply_view_edt)).setText("Glad it helped");
        reply.findViewById(R.id.reply_btn).performClick();
        settle();
        // The reply is appended to the remark's reply list, which is checked through its string
        // form.
        assertTrue(String.valueOf(remark.get("reply")).contains("Glad it helped"));

        tap(main, R.id.editUserInfoLayout);
        Activity detail = follow(main);
        tap(detail, R.id.technicalTitleLayout);
        Activity title = follow(detail);
        type(title, R.id.teachnicalTitle_edit, "二级心理咨询师");
        tap(title, R.id.submit);
        // Submitting a title with no proof picture is refused by a dialog.
        assertEquals("请至少上传一张证明", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_info)).getText().toString());
        ((android.widget.GridView) title.findViewById(R.id.dclistview)).performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.xiangce).performClick();
        io.rong.eventbus.EventBus.getDefault().post(new com.ly.pictureutils.AlbumPicCheckSuccess(1,
                new java.util.ArrayList<>(java.util.Arrays.asList(picture().getPath()))));
        tap(title, R.id.submit);
        settle();
        Map<String, Object> career = server.store.find("mon_expert_career", "uid", lin.get("uid"));
        assertEquals("二级心理咨询师", career.get("career_name"));
        // Both the title text and an uploaded proof picture land in the career row.
        assertTrue(String.valueOf(career.get("career_url")).contains("/uploads/"));
    }

    /**
     * Reads a private field by name from the object's own class; getDeclaredField does not look at
     * superclasses. Any reflective failure becomes an AssertionError, so the test simply fails.
     */
    private static TextView field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (TextView) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the row and enters the text in the input dialog it opens. */
    private static void say(Activity a, int row, String text) {
        tap(a, row);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt)).setText(text);
        input.findViewById(R.id.dialog_ok).performClick();
        // Settles before returning so that what the confirm started has finished before the caller
        // checks it.
        settle();
    }

    /** Signs the member in on this device again, as logging in does. */
    protected void signInAs(Map<String, Object> m) {
        Gson gson = new Gson();
        // A Gson round trip turns the member map into a UserInfo, copying fields by their JSON
        // names. It is saved with the token the store issues for that member.
        AppUserHelp.getInstance().appSaveLogin(1, server.store.signIn(m), gson.fromJson(gson.toJson(m), UserInfo.class));
    }

    /** Opens the main screen's Mine tab and taps the view there; the main screen. */
    static MainActivity mineTab(int id) {
        MainActivity main = mine();
        // The click goes through the window's view tree, so the id may belong to a fragment's view
        // as well as to the activity.
        main.getWindow().getDecorView().findViewById(id).performClick();
        settle();
        return main;
    }

    /** Opens the main screen's Mine tab and taps the word shown there; the main screen. */
    static MainActivity mineTab(String word) {
        MainActivity main = mine();
        // Unlike the id version, this calls no settle itself and leaves any waiting to tapText.
        tapText(main.getWindow().getDecorView(), word);
        return main;
    }

    /** The main screen showing its Mine tab. */
    static MainActivity mine() {
        MainActivity main = mainScreen();
        // tab5_layout is the bottom-bar entry that switches to the Mine tab.
        tap(main, R.id.tab5_layout);
        return main;
    }

    /** A picture in the device's files, 37 pixels square, smaller than the views that show it (the host keeps sizes of pictures, not their pixels). */
    private static File picture() throws IOException {
        // This is always the same cache file, rewritten on each call, and the data written is PNG
        // despite the .jpg name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(37, 37, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The width of the picture that an image view shows. */
    private static int shownWidth(View v) {
        // getCurrent unwraps state-list and similar drawables to the one shown now.
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) v).getDrawable().getCurrent();
        // A plain BitmapDrawable and Glide's own drawable are handled; any other drawable type
        // fails the cast and with it the test.
        return (d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap()
                : ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) d).getBitmap()).getWidth();
    }

    /**
     * Walks the view tree depth-first, appending each shown TextView's text followed by '|', so
     * shown texts A then B give "A|B|". Buttons and EditTexts are TextViews too, and views hidden
     * directly or through a parent add nothing.
     */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
