/*
 * Drives the course screens end to end against the test server's store: searching for a course and
 * opening it, browsing a theme, collecting, ordering, playing and reviewing a course, and reaching
 * a course's trial from the main screen. Before each test, member() signs in the same member and
 * copies the session token into MyOkHttpClient, because the tests open screens directly and skip
 * MainActivity. No payment is made. The test sets the stored order's status to "1" itself, and the
 * screens opened after that see the order as paid. The two private helpers count and tap
 * RecyclerView rows.
 */
package com.welnobex.ui.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galralix.fragment.ListenerJobsTest;
import com.ly.appmanager.AppUserHelp;
import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;
import com.xj.newMvp.PayDemoActivity;

import org.junit.Before;
import org.junit.Test;
import org.pelvenix.retrofit.MyOkHttpClient;

import java.util.List;
import java.util.Map;

public class CourseJobsTest extends AppTest {

    /**
     * Runs before every test, so the token is in place before any screen is opened and makes its
     * first request.
     */
    @Before
    public void member() {
        signedIn("13800000002", "learner");
        MyOkHttpClient.userToken = AppUserHelp.getAppManager().getToken(); // as MainActivity does at the start
    }

    @Test
    public void searchACourseAndBrowseATheme() {
        CourseHomeActivity home = open(CourseHomeActivity.class);
        tap(home, R.id.title_search);
        Activity search = follow(home);
        type(search, R.id.et_search, "沟通");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // Two courses match. The second one, at position 1, is the course whose details title is
        // checked next.
        assertEquals(2, count(search, R.id.rv_course_list));
        tapItem(search, R.id.rv_course_list, 1);
        Activity details = follow(search);
        assertEquals("亲子沟通", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());

        // Back on the same home screen, the themes' "more" link leads to the theme list. The first
        // theme's own list is expected to hold two courses.
        tap(home, R.id.tv_special_more);
        Activity themes = follow(home);
        tapItem(themes, R.id.rv_theme_course, 0);
        assertEquals(2, count(follow(themes), R.id.rv_theme_course));
    }

    @Test
    public void collectBuyPlayAndReviewACourseThenFindItInMyCourses() {
        // The details of course "2" open directly, with the course id passed in the "id" extra.
        CourseDetailsActivity details = open(CourseDetailsActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", "2"));
        tap(details, R.id.iv_collection);
        tap(details, R.id.tv_pay);
        Activity pay = follow(details);
        tap(pay, R.id.tv_submit);
        // Submitting creates a mon_course_order row with status "0". It also hands off to
        // PayDemoActivity with the price as a two-decimal string, "40.00".
        List<Map<String, Object>> orders = server.store.rows("mon_course_order");
        assertEquals("0", orders.get(0).get("status"));
        Intent alipay = shadowOf(pay).getNextStartedActivity();
        assertEquals(PayDemoActivity.class.getName(), alipay.getComponent().getClassName());
        assertEquals("40.00", alipay.getStringExtra("price"));

        orders.get(0).put("status", "1"); // the payment, which only a test makes here
        // With the order counted as paid, the play screen shows evaluate_layout. The typed text
        // then lands in the context column of mon_course_evaluate.
        Activity play = open(CoursePlayActivity.class,
                new Intent(details, CoursePlayActivity.class).putExtra("id", "2"));
        assertEquals(View.VISIBLE, play.findViewById(R.id.evaluate_layout).getVisibility());
        type(play, R.id.et_evaluate, "讲得清楚");
        tap(play, R.id.tv_submit);
        assertEquals("讲得清楚", server.store.rows("mon_course_evaluate").get(0).get("context"));

        // My courses lists the single order made above.
        Activity mine = open(MyCourseActivity.class);
        assertEquals(1, count(mine, R.id.rv_order));
    }

    @Test
    public void aMemberPlaysTheFreeTrialOfACourseFromTheStart() {
        // Starts from the main screen that ListenerJobsTest.home() sets up, then follows the texts
        // 心理套餐 and 课程 to the course home.
        Activity main = ListenerJobsTest.home();
        tapText(main.getWindow().getDecorView(), "心理套餐");
        Activity recommend = follow(main);
        tapText(recommend.getWindow().getDecorView(), "课程");
        CourseHomeActivity home = (CourseHomeActivity) follow(recommend);
        assertEquals(null, toast());
        shadowOf(home).getNextStartedActivity(); // its permission request comes first
        tapItem(home, R.id.rv_audition, 0);
        Activity details = follow(home);
        // Tapping the catalog row 第一节 on the details screen opens the play screen for that course.
        CoursePlayActivity play = (CoursePlayActivity) follow(ListenerJobsTest.tapRow(details, R.id.rv_catalog, "第一节"));
        assertEquals("情感入门", play.tvTitle.getText().toString());
        assertEquals("[试听, 第一节, 第二节]", ListenerJobsTest.rows(play.rvCatalog).toString()); // the first chapter is the free trial
    }

    /**
     * Counts a list's items through its adapter. A list with no adapter counts as 0 instead of
     * throwing.
     */
    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * The list is measured and laid out on a 1080 by 1920 area first, because
     * findViewHolderForAdapterPosition only finds rows that layout created. The position must
     * therefore fit on that area. settle() then lets whatever the click started run to its end.
     */
    private static void tapItem(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }
}
