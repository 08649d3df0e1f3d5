/*
 * Covers the mall's community. Through circle, the shared mall member opens the first circle, is
 * refused a topic before joining, then joins, signs in and posts. A second member reaches the same
 * circle, opens that topic and comments on it. The search test seeds a topic in category 1 and
 * searches twice: once matching a post and its writer, and once matching only a member. Rows are
 * read back from community_join, community_topic and community_comment.
 */
package com.xj.newMvp;

import static com.xj.newMvp.MallJobsTest.MALL_MEMBER;
import static com.xj.newMvp.MallJobsTest.logInToTheMall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.xj.divineloveparadise.AppTest;
import com.xj.divineloveparadise.R;

import org.junit.Test;

import apiserver.Store;

import java.util.Map;

/** The circles, from the login into the mall: a member joins one and posts a topic there, and another member comments on it. */
public class CircleJobsTest extends AppTest {

    @Test
    public void aMemberJoinsACirclePostsATopicAndAnotherCommentsOnIt() {
        // The mall member's row is fetched by phone, so its uid can later find the join row and
        // the topic.
        Map<String, Object> ann = server.store.find("member", "mobile", MALL_MEMBER);
        Activity circle = circle(MALL_MEMBER);
        tap(circle, R.id.right_img);
        Activity issue = follow(circle);
        type(issue, R.id.et_title, "周末做什么菜");
        type(issue, R.id.et_content, "想学一道简单的家常菜");
        tap(issue, R.id.tv_titlebar_right);
        // The issue page stays open after the refusal, and the same page sends again once the
        // member has joined.
        assertEquals("请先加入圈子", toast());

        tap(circle, R.id.iv_joins);
        tap(circle, R.id.bt_remind); // signs in for today
        tap(issue, R.id.tv_titlebar_right);
        Activity post = follow(issue);
        assertEquals("周末做什么菜", ((TextView) post.findViewById(R.id.tv_postinftitle)).getText().toString());
        // Signing in for the day sets sign_day on the member's join row.
        assertNotNull(server.store.find("community_join", "uid", ann.get("uid")).get("sign_day"));

        Map<String, Object> bob = server.store.newMember(Store.row("mobile", "13800000012", "password", "pass1234",
                "user_name", "Bob", "first", "3")); // who made the mall his first page
        Activity bobs = circle("13800000012");
        ListView topics = bobs.findViewById(android.R.id.list);
        // Selecting the first position past the header views brings the topic rows into view, so
        // the title can be tapped.
        topics.setSelection(topics.getHeaderViewsCount()); // past the circle's header
        settle();
        tapText(bobs.getWindow().getDecorView(), "周末做什么菜");
        Activity read = follow(bobs);
        type(read, R.id.et_send, "试试番茄炒蛋");
        tap(read, R.id.bt_send);
        Map<String, Object> comment = server.store.find("community_comment", "uid", bob.get("uid"));
        assertEquals("试试番茄炒蛋", comment.get("content"));
        // The comment's note_id ties it to the topic the first member posted.
        assertEquals(server.store.find("community_topic", "uid", ann.get("uid")).get("id"), comment.get("note_id"));
    }

    @Test
    public void theCommunitysSearchFindsPostsAndTheirWriters() {
        Map<String, Object> gil = server.store.newMember(Store.row("mobile", "13800000013", "user_name", "Gil"));
        // The topic is seeded with anon, is_best and is_top all "0", so it is a plain topic in
        // category 1.
        server.store.insert("community_topic", Store.row("cat_id", "1", "uid", gil.get("uid"), "title", "番茄炒蛋的做法",
                "content", "先炒蛋", "img", "", "anon", "0", "is_best", "0", "is_top", "0", "add_time", Store.now()));
        GoodsHomeActivity home = logInToTheMall(MALL_MEMBER);
        tap(home, R.id.ll_tobeautiful);
        Activity community = follow(home);
        tap(community, R.id.iv_search);
        Activity words = follow(community);
        EditText box = words.findViewById(R.id.search_result_et_search);
        box.setText("番茄");
        // Sending IME_ACTION_SEARCH to the box runs the search the way the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = follow(words);
        assertNotNull(showing(found.getWindow().getDecorView(), "番茄炒蛋的做法"));
        assertNotNull(showing(found.getWindow().getDecorView(), "Gil"));

        // Finishing the results returns to the same words page, whose box is reused for the next
        // search.
        found.finish(); // back to the words: one that matches a member and no post
        box.setText("Mall");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity members = follow(words);
        assertNotNull(showing(members.getWindow().getDecorView(), "Mall Member"));
    }

    /** The mall's special tile, from the member's login into the mall: the community's first circle. */
    private static Activity circle(String phone) {
        GoodsHomeActivity home = logInToTheMall(phone);
        tap(home, R.id.ll_temai);
        return follow(home);
    }
}
